// Stand-in for RecyclerView's ListAdapter, whose differ is private there: a RecyclerView adapter
// whose rows come from its list differ.
package lists;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class DifferAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** One background thread for every adapter's diffs, as AsyncDifferConfig shares its executor. */
    private static final Executor DIFFS = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "list-differ");
        thread.setDaemon(true);
        return thread;
    });

    public final ListDiffer differ;

    protected DifferAdapter(DiffUtil.ItemCallback<Object> itemCallback) {
        this.differ = new ListDiffer(new AdapterListUpdateCallback(this),
                new AsyncDifferConfig.Builder<>(itemCallback).setBackgroundThreadExecutor(DIFFS).build());
    }

    @Override
    public int getItemCount() {
        return differ.readOnlyList.size();
    }
}
