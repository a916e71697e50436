// Stand-in for a media extractor output type of the ad SDK's (no ad network is rebuilt).
package com.google.android.gms.internal.ads;

public interface t4_2 {
    void t(c1_2 seekMap);

    i1_2 u(int id, int type);

    void s();
}
