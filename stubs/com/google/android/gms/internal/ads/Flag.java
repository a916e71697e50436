// Stand-in for the ad SDK's flags (no ad network is rebuilt): CSI_DUMP is the CSI dump flag, off.
package com.google.android.gms.internal.ads;

public final class Flag {
    public static final Flag CSI_DUMP = new Flag(Boolean.FALSE);

    private final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
