// Stand-in for the ad SDK's flags (no ad network is rebuilt): c is the CSI dump flag, off.
package com.google.android.gms.internal.ads;

public final class ai {
    public static final ai c = new ai(Boolean.FALSE);

    private final Object value;

    public ai(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
