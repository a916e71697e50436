// Stand-in for the ad SDK's full-screen callback wrapper (no ad network is rebuilt).
package d3;

public final class s_2 {
    public final w2.w_2 a;

    public s_2(w2.w_2 a) {
        this.a = a;
    }
}
