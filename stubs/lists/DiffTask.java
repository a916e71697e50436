// Stand-in for the background diff of RecyclerView's AsyncListDiffer:
// diffs the old and new lists where it runs, then on the main thread applies the new list only if
// no newer list was submitted meanwhile.
package lists;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

public final class DiffTask implements Runnable {
    public final ListDiffer differ;
    public final List oldList;
    public final List newList;
    public final int generation;

    public DiffTask(ListDiffer differ, List oldList, List newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public void run() {
        DiffUtil.ItemCallback<Object> items = differ.config.getDiffCallback();
        // Unlike AsyncListDiffer, this stub never asks the item callback for change payloads, so
        // they stay null.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            // Null items go straight to the item callback, whereas AsyncListDiffer handles null
            // items itself.
            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return items.areItemsTheSame(oldList.get(oldPosition), newList.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return items.areContentsTheSame(oldList.get(oldPosition), newList.get(newPosition));
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> {
            if (differ.maxScheduledGeneration == generation) {
                differ.list = newList;
                differ.readOnlyList = Collections.unmodifiableList(newList);
                result.dispatchUpdatesTo(differ.updateCallback);
                differ.onCurrentListChanged(null);
            }
        });
    }
}
