// Stand-in for the ad SDK's remote interstitial client (no ad network is rebuilt): S1 sets the
// full-screen content callback.
package d3;

import android.os.RemoteException;

public final class j0_2 {
    public volatile s_2 callback;

    public void S1(s_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
