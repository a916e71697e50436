// Stand-in for the ad SDK's service runtime (no ad network is rebuilt): the looper thread that
// service clients connect on.
package runtime;

import android.os.HandlerThread;

public final class AdsServices {
    public static AdsServices instance;
    public final HandlerThread handlerThreads = new HandlerThread("AdsServices");

    public AdsServices() {
        handlerThreads.start();
    }
}
