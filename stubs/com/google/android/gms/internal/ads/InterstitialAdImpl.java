// Stand-in for the ad SDK's loaded interstitial (no ad network is rebuilt): showing it reports its
// dismissal to the full-screen callback set through client, on the main thread.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdImpl extends InterstitialAd {
    public final String adUnitId;
    public final InterstitialAdClient client = new InterstitialAdClient();

    public InterstitialAdImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void show(Activity activity) {
        FullScreenContentCallbackWrapper wrapper = client.callback;
        if (wrapper != null) {
            new Handler(Looper.getMainLooper()).post(wrapper.callback::onAdDismissedFullScreenContent);
        }
    }
}
