// Stand-in for a type of the ad SDK's (no ad network is rebuilt).
package com.google.android.gms.internal.ads;

public interface b5_2 {
}
