// Stand-in for the ad SDK's CSI parameter policies (no ad network is rebuilt).
package com.google.android.gms.internal.ads;

public final class eh {
    public static final dh b = new dh();
    public static final dh c = new dh();

    private eh() {}
}
