/*
 * Binds documents from the differ's current list to rows made of a single TextView that shows the
 * title. SAME_DOCUMENT lets the differ match rows across list updates by id and rebind only the
 * rows whose Document no longer equals the old one. A tap on a row hands that row's Document to a
 * ListUpdateHandler with code 1, while DocumentsListActivity uses code 0 for incoming lists.
 */
package com.sidkyoussef.docscanpro;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.document.ListUpdateHandler;
import app.document2.Document;

import lists.DifferAdapter;

/**
 * Rows of the documents list: each shows the title of a document of the differ's current list, and
 * a tap opens it.
 */
public final class DocumentListAdapter extends DifferAdapter<DocumentListAdapter.Row> {
    /**
     * The callback is typed on Object to fit DifferAdapter. Both methods cast their arguments, so
     * only Document items may be submitted to the differ.
     */
    private static final DiffUtil.ItemCallback<Object> SAME_DOCUMENT = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return ((Document) oldItem).id == ((Document) newItem).id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            // This check is only consulted after the ids matched. A document with the same id but
            // changed fields counts as changed and gets rebound.
            return oldItem.equals(newItem);
        }
    };

    private final DocumentsListActivity activity;

    public DocumentListAdapter(DocumentsListActivity activity) {
        super(SAME_DOCUMENT);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of item_document must be a TextView or this cast fails. Passing attachToRoot
        // false leaves adding the view to RecyclerView.
        return new Row((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        Document document = (Document) differ.readOnlyList.get(position);
        row.title.setText(document.title);
        // Each bind creates a new listener that captures this position's Document, so a recycled
        // row never opens the document it showed before.
        row.title.setOnClickListener(view -> new ListUpdateHandler(activity, 1).invoke(document));
    }

    /**
     * The title view is the whole row, so a tap anywhere on the row opens the document.
     */
    public static final class Row extends RecyclerView.ViewHolder {
        final TextView title;

        Row(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
