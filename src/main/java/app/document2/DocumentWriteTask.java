/*
 * Performs one write of a Document in its own transaction on the RoomDatabase held in the
 * FontMetadata's first slot. The EntityAdapter comes from a slot picked by mode: second for mode
 * 0, third for mode 1 and fourth for any other mode. Mode 0 runs an insert and returns the new row
 * id as a Long; the other modes run an update-or-delete statement and return Unit. Each path
 * begins a transaction, binds and runs one statement, releases the statement, marks the
 * transaction successful and ends it in finally, so an exception leaves the transaction unmarked
 * and the write is rolled back.
 */
package app.document2;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import storage.EntityAdapter;

public final class DocumentWriteTask implements Callable<Object> {

    // 0 inserts, 1 deletes, any other value updates.
    public final int mode;
    public final FontMetadata database;
    public final Document entity;

    public DocumentWriteTask(@NonNull FontMetadata database, @NonNull Document entity, int mode) {
        this.mode = mode;
        this.database = database;
        this.entity = entity;
    }

    @NonNull
    @Override
    public Object call() {
        // Unit is the empty result returned by the non-insert modes.
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ((RoomDatabase) database.first).beginTransaction();
                Long rowId;
                try {
                    final EntityAdapter adapter = (EntityAdapter) database.second;
                    final SupportSQLiteStatement stmt = adapter.createStatement();
                    long insertedId;
                    try {
                        adapter.bind(stmt, entity);
                        // Returns the new row id, or -1 when no row was inserted.
                        insertedId = stmt.executeInsert();
                    } finally {
                        // The statement is released in its own finally, before the transaction
                        // ends, whether or not binding or executing throws.
                        adapter.release(stmt);
                    }
                    rowId = insertedId;
                    ((RoomDatabase) database.first).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) database.first).endTransaction();
                }
                // Boxed to Long because call returns Object.
                return rowId;
            }
            case 1:
                // Mode 1 and the default share executeWrite, which switches on the same mode to
                // pick third or fourth.
                executeWrite();
                return result;
            default:
                executeWrite();
                return result;
        }
    }

    /**
     * The affected-row count from executeUpdateDelete is discarded, so a statement that matches no
     * row still completes and commits normally.
     */
    @NonNull
    public final Unit executeWrite() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 1: {
                ((RoomDatabase) database.first).beginTransaction();
                try {
                    final EntityAdapter adapter = (EntityAdapter) database.third;
                    final SupportSQLiteStatement stmt = adapter.createStatement();
                    try {
                        adapter.bind(stmt, entity);
                        stmt.executeUpdateDelete();
                    } finally {
                        adapter.release(stmt);
                    }
                    ((RoomDatabase) database.first).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) database.first).endTransaction();
                }
                return unit;
            }
            default: {
                ((RoomDatabase) database.first).beginTransaction();
                try {
                    final EntityAdapter adapter = (EntityAdapter) database.fourth;
                    final SupportSQLiteStatement stmt = adapter.createStatement();
                    try {
                        adapter.bind(stmt, entity);
                        stmt.executeUpdateDelete();
                    } finally {
                        adapter.release(stmt);
                    }
                    ((RoomDatabase) database.first).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) database.first).endTransaction();
                }
                return unit;
            }
        }
    }
}
