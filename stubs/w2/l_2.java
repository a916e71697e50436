// Stand-in for the ad SDK's LoadAdError (no ad network is rebuilt).
package w2;

public final class l_2 extends a_2 {
    public l_2(int code, String message) {
        super(code, message);
    }
}
