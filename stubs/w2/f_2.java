// Stand-in for the ad SDK's AdRequest.Builder (no ad network is rebuilt).
package w2;

public final class f_2 {
    public final int variant;

    public f_2(int variant) {
        this.variant = variant;
    }
}
