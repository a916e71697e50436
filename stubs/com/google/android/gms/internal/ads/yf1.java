// Stand-in for a consumer type of the ad SDK's (no ad network is rebuilt).
package com.google.android.gms.internal.ads;

public interface yf1 {
    void accept(Object value);
}
