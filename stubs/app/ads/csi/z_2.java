// Stand-in for Kotlin's closeFinally under the name the code uses.
package app.ads.csi;

import java.io.Closeable;
import java.io.IOException;

public final class z_2 {
    private z_2() {}

    /** Closes the resource; a failure while closing is added to the first failure, if any. */
    public static void d(Closeable closeable, Throwable cause) throws IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
