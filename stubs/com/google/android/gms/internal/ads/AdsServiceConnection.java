// Stand-in for the ad SDK's service connection (no ad network is rebuilt): its lock, the client
// and the context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsServiceConnection {
    public final Object lock = new Object();
    public Object client;
    public final Object context;

    public AdsServiceConnection(Context context) {
        this.context = context;
    }
}
