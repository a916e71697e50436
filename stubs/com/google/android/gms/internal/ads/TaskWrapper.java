// Stand-in for the ad SDK's task wrapper (no ad network is rebuilt): runs its target.
package com.google.android.gms.internal.ads;

public final class TaskWrapper implements Runnable {
    public final int variant;
    public final Object target;

    public TaskWrapper(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void run() {
        ((Runnable) target).run();
    }
}
