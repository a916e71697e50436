// Stand-in for Play services' Task implementation under the name the code uses: completes once with
// a result or a failure, and delivers its queued listeners (b) after completion, in order.
package q4;

import java.util.concurrent.Executor;

public final class p_2 extends g_2 {
    public final r_2 b = new r_2();
    private boolean complete;
    private Object result;
    private Exception failure;

    @Override
    public synchronized boolean isSuccessful() {
        return complete && failure == null;
    }

    @Override
    public synchronized Object getResult() {
        return result;
    }

    /** Adds a listener that receives the result if the task succeeds. */
    public p_2 b(Executor executor, e_2 listener) {
        b.b(new m_2(executor, task -> {
            if (task.isSuccessful()) {
                listener.d(task.getResult());
            }
        }));
        m();
        return this;
    }

    public void setResult(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        m();
    }

    public void setException(Exception error) {
        synchronized (this) {
            failure = error;
            complete = true;
        }
        m();
    }

    /** Delivers every queued listener once the task is complete. */
    public void m() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        synchronized (b) {
            for (m_2 entry = b.next(); entry != null; entry = b.next()) {
                entry.deliver(this);
            }
        }
    }
}
