// Stand-in for the ad SDK's pending service result (no ad network is rebuilt).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public final class fe extends CompletableFuture<Object> {
    public final o8 connection;

    public fe(o8 connection) {
        this.connection = connection;
    }
}
