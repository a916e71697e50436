// Stand-in for the ad SDK's executor holder (no ad network is rebuilt).
package executors;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final int variant;
    public final Executor executor;

    public ExecutorHolder(int variant, Executor executor) {
        this.variant = variant;
        this.executor = executor;
    }
}
