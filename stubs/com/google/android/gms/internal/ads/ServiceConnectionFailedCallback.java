// Stand-in for the ad SDK's connection-failed callback (no ad network is rebuilt): drops the client
// and fails the result.
package com.google.android.gms.internal.ads;

public final class ServiceConnectionFailedCallback implements Runnable {
    public final AdsServiceConnection connection;
    public final ServiceResult result;
    public final int variant;

    public ServiceConnectionFailedCallback(AdsServiceConnection connection, ServiceResult result, int variant) {
        this.connection = connection;
        this.result = result;
        this.variant = variant;
    }

    @Override
    public void run() {
        synchronized (connection.lock) {
            connection.client = null;
        }
        result.completeExceptionally(new IllegalStateException("ads service unavailable"));
    }
}
