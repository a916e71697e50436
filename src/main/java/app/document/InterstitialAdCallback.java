/*
 * Reacts to the end of a shown interstitial on the detail screen. On dismissal it clears the
 * activity's cached ad and starts a new load, with AdLoadCallback storing the result. A failure to
 * show only clears the cache, and no new load is started.
 */
package app.document;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.sidkyoussef.docscanpro.DocumentDetailActivity;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final DocumentDetailActivity activity;

    public InterstitialAdCallback(DocumentDetailActivity documentDetailActivity) {
        this.activity = documentDetailActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        DocumentDetailActivity documentDetailActivity = this.activity;
        // The field is cleared before the new load starts, so a click in the meantime does not
        // show the ad that was already used.
        documentDetailActivity.interstitialAd = null;
        // Load the next ad once this one is done
        InterstitialAd.load(documentDetailActivity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(new AdRequest.Builder()), new AdLoadCallback(documentDetailActivity));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // No reload is started here, so no ad is shown again until a later load succeeds.
        this.activity.interstitialAd = null;
    }
}
