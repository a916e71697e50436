// Stand-in for the ad SDK's service client (no ad network is rebuilt): connects on its looper, and
// as Google Play services is absent here, the connection fails through onFailed.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import client.ServiceClient;

public final class AdsServiceClient extends ServiceClient {
    public final Context context;
    public final Handler handler;
    public final ServiceConnectedCallback onConnected;
    public final ServiceConnectionFailedCallback onFailed;
    public final int variant;

    public AdsServiceClient(Context context, Looper looper, ServiceConnectedCallback onConnected, ServiceConnectionFailedCallback onFailed, int variant) {
        this.context = context;
        this.handler = new Handler(looper);
        this.onConnected = onConnected;
        this.onFailed = onFailed;
        this.variant = variant;
    }

    @Override
    public void connect() {
        handler.post(onFailed);
    }
}
