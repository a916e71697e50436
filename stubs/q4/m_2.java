// Stand-in for Play services' completion-listener entry under the name the code uses: runs its
// listener on its executor once the task is complete.
package q4;

import java.util.concurrent.Executor;

public final class m_2 {
    public final Executor executor;
    public final c_2 listener;

    public m_2(Executor executor, c_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void deliver(g_2 task) {
        executor.execute(() -> listener.b(task));
    }
}
