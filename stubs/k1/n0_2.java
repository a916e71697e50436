// Stand-in for RecyclerView's AdapterListUpdateCallback under the name the code uses: a removes and
// b inserts a range of rows of the adapter.
package k1;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class n0_2 implements ListUpdateCallback {
    public final RecyclerView.Adapter<?> adapter;

    public n0_2(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void a(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    public void b(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onInserted(int position, int count) {
        b(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        a(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}
