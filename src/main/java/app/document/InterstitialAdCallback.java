package app.document;

import com.sidkyoussef.docscanpro.DocumentDetailActivity;

public final class InterstitialAdCallback extends w2.w_2 {
    public final DocumentDetailActivity activity;

    public InterstitialAdCallback(DocumentDetailActivity documentDetailActivity) {
        this.activity = documentDetailActivity;
    }

    /**
     * The used ad is cleared before the reload is requested, so it is not shown a second time
     * while the new one loads.
     */
    @Override
    public final void a() {
        DocumentDetailActivity documentDetailActivity = this.activity;
        documentDetailActivity.interstitialAd = null;
        // Load the next ad once this one is done
        h3.a_2.a(documentDetailActivity, "ca-app-pub-0000000000000000/0000000000", new w2.g_2(new w2.f_2(2)), new AdLoadCallback(documentDetailActivity));
    }

    /**
     * When showing fails, the ad is dropped and no new load is requested.
     */
    @Override
    public final void b(w2.a_2 adError) {
        this.activity.interstitialAd = null;
    }
}
