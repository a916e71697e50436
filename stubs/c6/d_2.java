// Stand-in for ML Kit's ExecutorSelector under the name the code uses: a supplies the shared
// background executor.
package c6;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class d_2 {
    private static final Executor BACKGROUND = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "mlkit-background");
        thread.setDaemon(true);
        return thread;
    });

    public final Supplier<Object> a = () -> BACKGROUND;
}
