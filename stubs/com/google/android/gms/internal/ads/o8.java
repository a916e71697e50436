// Stand-in for the ad SDK's service connection (no ad network is rebuilt): m its lock, n the
// client, o the context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class o8 {
    public final Object m = new Object();
    public Object n;
    public final Object o;

    public o8(Context context) {
        this.o = context;
    }
}
