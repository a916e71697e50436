// Stand-in for the ad SDK's CSI configuration (no ad network is rebuilt): m context, n extra
// parameters, o afmaVersion, p endpoint.
package com.google.android.gms.internal.ads;

public final class rq {
    public Object m;
    public Object n;
    public Object o;
    public Object p;
}
