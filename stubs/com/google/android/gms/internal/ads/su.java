// Stand-in for the ad SDK's logger (no ad network is rebuilt).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class su {
    private su() {}

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
