// Stand-in for the ad SDK's pending service result (no ad network is rebuilt).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public final class ServiceResult extends CompletableFuture<Object> {
    public final AdsServiceConnection connection;

    public ServiceResult(AdsServiceConnection connection) {
        this.connection = connection;
    }
}
