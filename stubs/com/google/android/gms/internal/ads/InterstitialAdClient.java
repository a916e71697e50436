// Stand-in for the ad SDK's remote interstitial client (no ad network is rebuilt):
// setFullScreenContentCallback keeps the full-screen content callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class InterstitialAdClient {
    public volatile FullScreenContentCallbackWrapper callback;

    public void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
