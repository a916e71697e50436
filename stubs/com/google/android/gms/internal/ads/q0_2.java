// Stand-in for a media position mapper type of the ad SDK's (no ad network is rebuilt).
package com.google.android.gms.internal.ads;

public interface q0_2 {
    long f(long position);
}
