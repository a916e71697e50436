// Stand-in for RecyclerView's AsyncListDiffer, whose state is private there: the update callback,
// the config, the current list, its read-only view and the generation of the newest submitted list.
package lists;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;

import java.util.Collections;
import java.util.List;

public final class ListDiffer {
    public final AdapterListUpdateCallback updateCallback;
    public final AsyncDifferConfig<Object> config;
    public List list;
    public List readOnlyList = Collections.emptyList();
    public int maxScheduledGeneration;

    public ListDiffer(AdapterListUpdateCallback updateCallback, AsyncDifferConfig<Object> config) {
        this.updateCallback = updateCallback;
        this.config = config;
    }

    /** Called once a new list is in place; no caller passes a commit callback, so it does nothing. */
    public void onCurrentListChanged(Object commitCallback) {
    }
}
