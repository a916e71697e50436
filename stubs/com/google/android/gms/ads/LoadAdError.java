// Stand-in for the ad SDK's LoadAdError (no ad network is rebuilt).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
