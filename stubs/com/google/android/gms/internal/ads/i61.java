// Stand-in for the ad SDK's InterstitialAdLoadCallback (no ad network is rebuilt): a(error) when a
// load fails, b(ad) with the loaded ad.
package com.google.android.gms.internal.ads;

public abstract class i61 {
    public abstract void a(w2.l_2 loadError);

    public abstract void b(Object ad);
}
