// Stand-in for the ad SDK's on-connected callback (no ad network is rebuilt; the stand-in client
// never connects, so nothing calls it).
package com.google.android.gms.internal.ads;

public final class ServiceConnectedCallback {
    public final AdsServiceConnection connection;
    public final de params;
    public final ServiceResult result;
    public final int variant;

    public ServiceConnectedCallback(AdsServiceConnection connection, de params, ServiceResult result, int variant) {
        this.connection = connection;
        this.params = params;
        this.result = result;
        this.variant = variant;
    }
}
