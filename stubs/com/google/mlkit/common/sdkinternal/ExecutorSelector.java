// Stand-in for ML Kit's ExecutorSelector: executorProvider supplies the shared background executor.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class ExecutorSelector {
    private static final Executor BACKGROUND = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "mlkit-background");
        thread.setDaemon(true);
        return thread;
    });

    public final Supplier<Object> executorProvider = () -> BACKGROUND;
}
