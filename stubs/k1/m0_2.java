// Stand-in for RecyclerView's ListAdapter under the name the code uses: a RecyclerView adapter
// whose rows come from its list differ.
package k1;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class m0_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** One background thread for every adapter's diffs, as AsyncDifferConfig shares its executor. */
    private static final Executor DIFFS = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "list-differ");
        thread.setDaemon(true);
        return thread;
    });

    public final f_2 d;

    protected m0_2(DiffUtil.ItemCallback<Object> itemCallback) {
        this.d = new f_2(new n0_2(this), new c_2(DIFFS, itemCallback));
    }

    @Override
    public int getItemCount() {
        return d.f.size();
    }
}
