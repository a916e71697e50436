// Stand-in for the ad SDK's service client (no ad network is rebuilt): connects on its looper, and
// as Google Play services is absent here, the connection fails through onFailed.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import client.ServiceClient;

public final class ce extends ServiceClient {
    public final Context context;
    public final Handler handler;
    public final iy onConnected;
    public final i20 onFailed;
    public final int variant;

    public ce(Context context, Looper looper, iy onConnected, i20 onFailed, int variant) {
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
