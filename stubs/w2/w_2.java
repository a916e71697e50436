// Stand-in for the ad SDK's FullScreenContentCallback (no ad network is rebuilt): a() on
// dismissal, b(error) when showing fails.
package w2;

public abstract class w_2 {
    public abstract void a();

    public abstract void b(a_2 adError);
}
