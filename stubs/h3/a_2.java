// Stand-in for the ad SDK's InterstitialAd (no ad network is rebuilt): a load delivers a stand-in ad
// to the callback on the main thread; b(activity) shows it.
package h3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.i61;
import com.google.android.gms.internal.ads.om;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, w2.g_2 request, i61 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new om(adUnitId)));
    }

    public abstract void b(Activity activity);
}
