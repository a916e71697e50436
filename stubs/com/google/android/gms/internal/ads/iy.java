// Stand-in for the ad SDK's on-connected callback (no ad network is rebuilt; the stand-in client
// never connects, so nothing calls it).
package com.google.android.gms.internal.ads;

public final class iy {
    public final o8 connection;
    public final de params;
    public final fe result;
    public final int variant;

    public iy(o8 connection, de params, fe result, int variant) {
        this.connection = connection;
        this.params = params;
        this.result = result;
        this.variant = variant;
    }
}
