// Stand-in for the ad SDK's unseekable media map (no ad network is rebuilt).
package com.google.android.gms.internal.ads;

public final class u0_2 implements c1_2 {
    public final long durationUs;
    public final long startPosition;

    public u0_2(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
