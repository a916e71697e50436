/*
 * Runs a prepared Room query against the RoomDatabase held in the FontMetadata's first slot and
 * maps cursor rows into Document objects. The mode sets the result shape: 0 and 1 go through
 * queryAll and return a list of every row, while any other mode reads only the first row and
 * returns a Document or null. Column positions are looked up by name before any row is read, so a
 * result set that lacks a column throws instead of reading the wrong index. When the query is
 * released also depends on mode: the single-row path releases it at the end of call, and modes 0
 * and 1 release it only in finalize.
 */
package app.document2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DocumentQueryTask implements Callable<Object> {

    // Modes 0 and 1 return all rows, any other value returns the first row or null.
    public final int mode;
    /**
     * Only the first slot is read here, cast to RoomDatabase.
     */
    public final FontMetadata database;
    /**
     * Released by this task, either at the end of a single-row call or in finalize.
     */
    public final RoomSQLiteQuery query;

    public DocumentQueryTask(@NonNull FontMetadata database, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.database = database;
        this.query = query;
    }

    /**
     * Reads every row into a list; an empty result gives an empty list, never null. Both switch
     * branches do identical work, so the mode only matters in call.
     */
    @NonNull
    public final ArrayList<Document> queryAll() {
        switch (mode) {
            case 0: {
                // false stops DBUtil.query from copying the cursor into memory, and null supplies
                // no cancellation signal.
                final Cursor cursor = DBUtil.query((RoomDatabase) database.first, query, false, null);
                try {
                    // Throws IllegalArgumentException if the result has no column with this name.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(cursor, "pdfPath");
                    final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(cursor, "pageCount");
                    final int _cursorIndexOfOcrText = CursorUtil.getColumnIndexOrThrow(cursor, "ocrText");
                    final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
                    final int _cursorIndexOfPasswordProtected = CursorUtil.getColumnIndexOrThrow(cursor, "passwordProtected");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Capacity is preset to the row count so the list does not need to grow.
                    final ArrayList<Document> _result = new ArrayList<Document>(cursor.getCount());
                    // The cursor starts before the first row, so the loop visits each row once and
                    // skips entirely when there are no rows.
                    while (cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        // SQL NULL becomes a Java null, which is passed on to the Document
                        // constructor.
                        if (cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpPdfPath;
                        if (cursor.isNull(_cursorIndexOfPdfPath)) {
                            _tmpPdfPath = null;
                        } else {
                            _tmpPdfPath = cursor.getString(_cursorIndexOfPdfPath);
                        }
                        final int _tmpPageCount;
                        _tmpPageCount = cursor.getInt(_cursorIndexOfPageCount);
                        final String _tmpOcrText;
                        if (cursor.isNull(_cursorIndexOfOcrText)) {
                            _tmpOcrText = null;
                        } else {
                            _tmpOcrText = cursor.getString(_cursorIndexOfOcrText);
                        }
                        final String _tmpFolder;
                        if (cursor.isNull(_cursorIndexOfFolder)) {
                            _tmpFolder = null;
                        } else {
                            _tmpFolder = cursor.getString(_cursorIndexOfFolder);
                        }
                        final boolean _tmpPasswordProtected;
                        final int _tmp;
                        _tmp = cursor.getInt(_cursorIndexOfPasswordProtected);
                        // Booleans are stored as integers: 0 reads as false and any other value as
                        // true, so 1 and 2 both give true.
                        _tmpPasswordProtected = _tmp != 0;
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result.add(new Document(_tmpId,_tmpTitle,_tmpPdfPath,_tmpPageCount,_tmpOcrText,_tmpFolder,_tmpPasswordProtected,_tmpCreatedAt,_tmpUpdatedAt));
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even when a column lookup throws;
                    // the query itself is not released here.
                    cursor.close();
                }
            }
            // Same mapping as mode 0; call reaches it with mode 1.
            default: {
                final Cursor cursor = DBUtil.query((RoomDatabase) database.first, query, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(cursor, "pdfPath");
                    final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(cursor, "pageCount");
                    final int _cursorIndexOfOcrText = CursorUtil.getColumnIndexOrThrow(cursor, "ocrText");
                    final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
                    final int _cursorIndexOfPasswordProtected = CursorUtil.getColumnIndexOrThrow(cursor, "passwordProtected");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    final ArrayList<Document> _result = new ArrayList<Document>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpPdfPath;
                        if (cursor.isNull(_cursorIndexOfPdfPath)) {
                            _tmpPdfPath = null;
                        } else {
                            _tmpPdfPath = cursor.getString(_cursorIndexOfPdfPath);
                        }
                        final int _tmpPageCount;
                        _tmpPageCount = cursor.getInt(_cursorIndexOfPageCount);
                        final String _tmpOcrText;
                        if (cursor.isNull(_cursorIndexOfOcrText)) {
                            _tmpOcrText = null;
                        } else {
                            _tmpOcrText = cursor.getString(_cursorIndexOfOcrText);
                        }
                        final String _tmpFolder;
                        if (cursor.isNull(_cursorIndexOfFolder)) {
                            _tmpFolder = null;
                        } else {
                            _tmpFolder = cursor.getString(_cursorIndexOfFolder);
                        }
                        final boolean _tmpPasswordProtected;
                        final int _tmp;
                        _tmp = cursor.getInt(_cursorIndexOfPasswordProtected);
                        _tmpPasswordProtected = _tmp != 0;
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result.add(new Document(_tmpId,_tmpTitle,_tmpPdfPath,_tmpPageCount,_tmpOcrText,_tmpFolder,_tmpPasswordProtected,_tmpCreatedAt,_tmpUpdatedAt));
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Returns Object because the result is a list in modes 0 and 1 and a single Document or null
     * in every other mode.
     */
    @Nullable
    @Override
    public Object call() {
        switch (mode) {
            case 0:
                return queryAll();
            case 1:
                return queryAll();
            default: {
                // Single-row path: only the first row is mapped and any further rows are ignored.
                final RoomDatabase roomDb = (RoomDatabase) database.first;
                final Cursor cursor = DBUtil.query(roomDb, query, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(cursor, "pdfPath");
                    final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(cursor, "pageCount");
                    final int _cursorIndexOfOcrText = CursorUtil.getColumnIndexOrThrow(cursor, "ocrText");
                    final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
                    final int _cursorIndexOfPasswordProtected = CursorUtil.getColumnIndexOrThrow(cursor, "passwordProtected");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    final Document _result;
                    // moveToFirst returns false on an empty result, so a query that matches no row
                    // returns null rather than throwing.
                    if (cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpPdfPath;
                        if (cursor.isNull(_cursorIndexOfPdfPath)) {
                            _tmpPdfPath = null;
                        } else {
                            _tmpPdfPath = cursor.getString(_cursorIndexOfPdfPath);
                        }
                        final int _tmpPageCount;
                        _tmpPageCount = cursor.getInt(_cursorIndexOfPageCount);
                        final String _tmpOcrText;
                        if (cursor.isNull(_cursorIndexOfOcrText)) {
                            _tmpOcrText = null;
                        } else {
                            _tmpOcrText = cursor.getString(_cursorIndexOfOcrText);
                        }
                        final String _tmpFolder;
                        if (cursor.isNull(_cursorIndexOfFolder)) {
                            _tmpFolder = null;
                        } else {
                            _tmpFolder = cursor.getString(_cursorIndexOfFolder);
                        }
                        final boolean _tmpPasswordProtected;
                        final int _tmp;
                        _tmp = cursor.getInt(_cursorIndexOfPasswordProtected);
                        _tmpPasswordProtected = _tmp != 0;
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result = new Document(_tmpId,_tmpTitle,_tmpPdfPath,_tmpPageCount,_tmpOcrText,_tmpFolder,_tmpPasswordProtected,_tmpCreatedAt,_tmpUpdatedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                    // Release hands the query back to Room's shared pool, so a task in this mode
                    // serves only one call.
                    query.release();
                }
            }
        }
    }

    /**
     * Modes 0 and 1 never release the query in call, so it is released here when the task is
     * garbage-collected, which the JVM does at an unspecified time, if at all. Other modes have
     * already released it and only defer to Object.finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (mode) {
            case 0:
                query.release();
                return;
            case 1:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
