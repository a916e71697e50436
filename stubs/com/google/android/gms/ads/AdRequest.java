// Stand-in for the ad SDK's AdRequest and its Builder (no ad network is rebuilt).
package com.google.android.gms.ads;

public final class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
    }
}
