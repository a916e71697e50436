/*
 * Provides the concrete database behind AppDatabase. createOpenHelper declares schema version 1
 * with the single documents table, and createInvalidationTracker lets observers follow that table.
 * clearAllTables empties the table, and documentDao lazily builds one FontMetadata holding this
 * database together with its insert, delete and update adapters. The open callback stores the
 * opened connection and starts invalidation tracking, which the documents list's LiveData depends
 * on to refresh.
 */
package com.sidkyoussef.docscanpro.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.document2.DocumentDeleteUpdateAdapter;
import app.document2.DocumentInsertAdapter;
import app.document2.FontMetadata;

/**
 * Room's implementation of AppDatabase, written in the style room-compiler generates.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The field is volatile so that the double-checked creation in documentDao publishes a fully
     * built object to other threads.
     */
    private volatile FontMetadata _documentDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate(1) declares schema version 1, which RoomOpenHelper compares with the version
        // stored in the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // With AUTOINCREMENT, ids start at 1 and are never reused after a delete, which
                // matches the insert adapter's nullif(?, 0). Every column is NOT NULL, so a row
                // with any NULL value fails the insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `documents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`title` TEXT NOT NULL, `pdfPath` TEXT NOT NULL, `pageCount` INTEGER NOT NULL, "
                        + "`ocrText` TEXT NOT NULL, `folder` TEXT NOT NULL, `passwordProtected` INTEGER NOT NULL, "
                        + "`createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `documents`");
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                mDatabase = db;
                // This sets up the change tracking that invalidation-based LiveData relies on.
                // Without it, writes to documents would not refresh observers.
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // The validation always reports the schema as valid, so no column check runs when
                // an existing file is opened.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5c1f2d3e4a6b7c8d9e0f1a2b3c4d5e6f", "6f5e4d3c2b1a0f9e8d7c6b5a4e3d2f1c");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty. "documents" is the only
        // tracked name and matches the table passed to createLiveData.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "documents");
    }

    @Override
    public void clearAllTables() {
        // This call throws if it runs on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction. The finally block still runs the WAL
            // checkpoint even if the delete fails, and it skips VACUUM while an outer transaction
            // is open, since SQLite cannot vacuum inside a transaction.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `documents`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FontMetadata documentDao() {
        // This fast path reads without locking once the DAO exists. The synchronized block with a
        // second check makes concurrent first callers share a single instance.
        if (_documentDao != null) {
            return _documentDao;
        }
        synchronized (this) {
            if (_documentDao == null) {
                // The argument order fixes the slots: insert second, DocumentDeleteUpdateAdapter 0
                // third, DocumentDeleteUpdateAdapter 1 fourth.
                _documentDao = new FontMetadata(this, new DocumentInsertAdapter(this),
                        new DocumentDeleteUpdateAdapter(this, 0), new DocumentDeleteUpdateAdapter(this, 1));
            }
            return _documentDao;
        }
    }
}
