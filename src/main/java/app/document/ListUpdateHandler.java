/*
 * Serves as a one-argument callback for the documents list screen. Variant 0 receives each new
 * document list: it passes the list to the adapter's differ and toggles the empty view. Any other
 * variant receives a tapped document and opens its detail screen. ObserverWrapper is what adapts
 * this class into an Observer.
 */
package app.document;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.AdapterListUpdateCallback;

import com.sidkyoussef.docscanpro.DocumentDetailActivity;
import com.sidkyoussef.docscanpro.DocumentsListActivity;
import com.sidkyoussef.docscanpro.databinding.ActivityDocumentsListBinding;

import java.util.Collections;
import java.util.List;

import lists.DifferAdapter;
import lists.DiffTask;
import lists.ListDiffer;

import app.document2.Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int variant;
    public final DocumentsListActivity activity;

    public ListUpdateHandler(DocumentsListActivity documentsListActivity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = documentsListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DocumentsListActivity documentsListActivity = this.activity;
        switch (this.variant) {
            case 0: {
                List list = (List) obj;
                DifferAdapter adapter = documentsListActivity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Hand the new list to the adapter's differ
                ListDiffer differ = adapter.differ;
                // The generation goes up on every call, even when nothing changes. Only the
                // background DiffTask receives it, tagged with this submission's number.
                int generation = ++differ.maxScheduledGeneration;
                List previous = differ.list;
                // Passing the exact same list instance again sends no change notifications. Two
                // nulls also compare equal here.
                if (list != previous) {
                    AdapterListUpdateCallback updateCallback = differ.updateCallback;
                    // A null list removes every previous row in one range: a previous list of 4
                    // gives onRemoved(0, 4).
                    if (list == null) {
                        int size = previous.size();
                        differ.list = null;
                        differ.readOnlyList = Collections.emptyList();
                        updateCallback.onRemoved(0, size);
                        differ.onCurrentListChanged(null);
                    } else if (previous == null) {
                        differ.list = list;
                        differ.readOnlyList = Collections.unmodifiableList(list);
                        updateCallback.onInserted(0, list.size());
                        differ.onCurrentListChanged(null);
                    } else {
                        // When both the old and the new list exist, the diff is computed off the
                        // main thread, and DiffTask applies the result.
                        differ.config.getBackgroundThreadExecutor().execute(new DiffTask(differ, previous, list, generation));
                    }
                }
                ActivityDocumentsListBinding binding = documentsListActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The empty view is shown only when the new list has no documents, and it is
                // checked even when the differ did nothing.
                binding.emptyView.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);
                return unit;
            }
            default: {
                Document document = (Document) obj;
                Intrinsics.checkNotNullParameter(document, "doc");
                Intent intent = new Intent(documentsListActivity, DocumentDetailActivity.class);
                // The detail screen gets only the document's id, under the "doc_id" key, and not
                // the document itself.
                intent.putExtra("doc_id", document.id);
                documentsListActivity.startActivity(intent);
                return unit;
            }
        }
    }
}
