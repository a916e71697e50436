// Stand-in for the ad SDK's AdRequest (no ad network is rebuilt).
package w2;

public final class g_2 {
    public final f_2 builder;

    public g_2(f_2 builder) {
        this.builder = builder;
    }
}
