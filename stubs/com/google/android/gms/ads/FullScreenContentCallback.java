// Stand-in for the ad SDK's FullScreenContentCallback (no ad network is rebuilt):
// onAdDismissedFullScreenContent on dismissal, onAdFailedToShowFullScreenContent when showing fails.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError adError);
}
