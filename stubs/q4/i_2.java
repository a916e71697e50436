// Stand-in for Play services' TaskExecutors under the name the code uses: a runs on the main thread.
package q4;

import android.os.Handler;
import android.os.Looper;

public final class i_2 {
    public static final o_2 a = command -> new Handler(Looper.getMainLooper()).post(command);

    private i_2() {}
}
