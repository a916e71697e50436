// Stand-in for RecyclerView's AsyncDifferConfig under the name the code uses: the background
// executor (n) that diffs run on and the item comparison.
package k1;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

public final class c_2 {
    public final Object n;
    public final DiffUtil.ItemCallback<Object> itemCallback;

    public c_2(Executor n, DiffUtil.ItemCallback<Object> itemCallback) {
        this.n = n;
        this.itemCallback = itemCallback;
    }
}
