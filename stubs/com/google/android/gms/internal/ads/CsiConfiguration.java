// Stand-in for the ad SDK's CSI configuration (no ad network is rebuilt): the context, the extra
// parameters, the afmaVersion and the endpoint.
package com.google.android.gms.internal.ads;

public final class CsiConfiguration {
    public Object context;
    public Object extraParams;
    public Object afmaVersion;
    public Object endpoint;
}
