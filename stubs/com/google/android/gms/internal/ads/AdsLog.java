// Stand-in for the ad SDK's logger (no ad network is rebuilt).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {}

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
