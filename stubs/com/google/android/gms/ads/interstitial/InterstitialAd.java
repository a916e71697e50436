// Stand-in for the ad SDK's InterstitialAd (no ad network is rebuilt): a load delivers a stand-in ad
// to the callback on the main thread; show(activity) shows it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAdImpl(adUnitId)));
    }

    public abstract void show(Activity activity);
}
