// Stand-in for the ad SDK's AdError (no ad network is rebuilt).
package w2;

public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
