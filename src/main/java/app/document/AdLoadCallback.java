/*
 * Keeps the detail screen's cached interstitial ad in step with the latest load attempt. A loaded
 * ad is stored on the activity, where the view action and InterstitialAdCallback read and clear
 * it. A failed load clears the field, so no stale ad is shown.
 */
package app.document;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sidkyoussef.docscanpro.DocumentDetailActivity;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final DocumentDetailActivity activity;

    public AdLoadCallback(DocumentDetailActivity documentDetailActivity) {
        this.activity = documentDetailActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        this.activity.interstitialAd = interstitialAd;
    }
}
