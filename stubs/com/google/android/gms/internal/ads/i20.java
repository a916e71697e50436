// Stand-in for the ad SDK's connection-failed callback (no ad network is rebuilt): drops the client
// and fails the result.
package com.google.android.gms.internal.ads;

public final class i20 implements Runnable {
    public final o8 connection;
    public final fe result;
    public final int variant;

    public i20(o8 connection, fe result, int variant) {
        this.connection = connection;
        this.result = result;
        this.variant = variant;
    }

    @Override
    public void run() {
        synchronized (connection.m) {
            connection.n = null;
        }
        result.completeExceptionally(new IllegalStateException("ads service unavailable"));
    }
}
