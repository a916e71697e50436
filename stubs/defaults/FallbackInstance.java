// Stand-in for the ad SDK's default instance holder (no ad network is rebuilt).
package defaults;

public final class FallbackInstance {
    public final int variant;

    public FallbackInstance(int variant) {
        this.variant = variant;
    }
}
