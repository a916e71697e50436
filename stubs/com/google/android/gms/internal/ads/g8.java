// Stand-in for the ad SDK's header pair (no ad network is rebuilt).
package com.google.android.gms.internal.ads;

public final class g8 {
    public final String name;
    public final String value;

    public g8(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
