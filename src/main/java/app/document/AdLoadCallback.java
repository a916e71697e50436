package app.document;

import com.google.android.gms.internal.ads.i61;
import com.sidkyoussef.docscanpro.DocumentDetailActivity;

/**
 * Keeps the activity's interstitial field in step with the load result. On failure the field is
 * cleared, so the detail screen skips showing an ad.
 */
public final class AdLoadCallback extends i61 {
    public final DocumentDetailActivity activity;

    public AdLoadCallback(DocumentDetailActivity documentDetailActivity) {
        this.activity = documentDetailActivity;
    }

    @Override
    public final void a(w2.l_2 loadError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void b(Object obj) {
        h3.a_2 interstitialAd = (h3.a_2) obj;
        this.activity.interstitialAd = interstitialAd;
    }
}
