/*
 * Lists every stored document and keeps the list current. onCreate connects a RecyclerView to
 * DocumentListAdapter and wires two buttons to ListNavigationListener, code 0 for scan and code 1
 * for settings. It then builds a LiveData from Room's invalidation tracker on the documents table.
 * Whenever that table changes while the activity is observing, the query runs again and the
 * observer passes the rows to ListUpdateHandler with code 0, which holds the activity and so can
 * reach adapter and binding.emptyView.
 */
package com.sidkyoussef.docscanpro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.document.ListNavigationListener;
import app.document.ListUpdateHandler;
import app.document.ObserverWrapper;
import app.document2.DocumentQueryTask;
import app.document2.FontMetadata;

import com.sidkyoussef.docscanpro.data.AppDatabase;
import com.sidkyoussef.docscanpro.databinding.ActivityDocumentsListBinding;

import lists.DifferAdapter;

/**
 * The launcher: every stored document, newest first, with buttons to scan and to open settings.
 */
public class DocumentsListActivity extends AppCompatActivity {
    public DifferAdapter adapter;
    public ActivityDocumentsListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documents_list);
        // The binding holds only the empty-state view; the list itself is looked up directly
        // below.
        binding = new ActivityDocumentsListBinding(findViewById(R.id.empty_view));
        adapter = new DocumentListAdapter(this);
        RecyclerView list = findViewById(R.id.documents_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.scan_button).setOnClickListener(new ListNavigationListener(this, 0));
        findViewById(R.id.settings_button).setOnClickListener(new ListNavigationListener(this, 1));

        // The cast of dao.first to RoomDatabase relies on the DAO's first slot holding the
        // database.
        FontMetadata dao = AppDatabase.getDatabase(this).documentDao();
        // Rows with the same createdAt are ordered by the higher id first, so documents stamped in
        // the same millisecond still appear newest insert first. The 0 is the number of bound
        // arguments. createLiveData reruns DocumentQueryTask outside a transaction each time
        // "documents" is invalidated, and observe(this) stops delivering rows once the activity is
        // destroyed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM documents ORDER BY createdAt DESC, id DESC", 0);
        ((RoomDatabase) dao.first).getInvalidationTracker()
                .createLiveData(new String[] {"documents"}, false, new DocumentQueryTask(dao, query, 0))
                .observe(this, new ObserverWrapper(new ListUpdateHandler(this, 0)));
    }
}
