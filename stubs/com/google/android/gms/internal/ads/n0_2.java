// Stand-in for the ad SDK's discarding media track output (no ad network is rebuilt).
package com.google.android.gms.internal.ads;

public final class n0_2 implements i1_2 {
}
