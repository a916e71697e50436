// Stand-in for the ad SDK's loaded interstitial (no ad network is rebuilt): showing it reports its
// dismissal to the full-screen callback set through c, on the main thread.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class om extends h3.a_2 {
    public final String adUnitId;
    public final d3.j0_2 c = new d3.j0_2();

    public om(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void b(Activity activity) {
        d3.s_2 callback = c.callback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback.a::a);
        }
    }
}
