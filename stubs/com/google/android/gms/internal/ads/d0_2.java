// Stand-in for a media seeker type of the ad SDK's (no ad network is rebuilt).
package com.google.android.gms.internal.ads;

public interface d0_2 {
    long a(p0_2 input);

    c1_2 b();

    void g(long position);
}
