// Stand-in for the ad SDK's InterstitialAdLoadCallback (no ad network is rebuilt): onAdFailedToLoad
// when a load fails, onAdLoaded with the loaded ad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError loadError);

    public abstract void onAdLoaded(Object ad);
}
