/*
 * Supplies and binds one of two SQL statements on the documents table, chosen by the mode fixed at
 * construction. Mode 0 deletes the row with a given id; any other mode rewrites every column of
 * the row with that id. createQuery gives the SQL text and bind or bindEntity fills its
 * placeholders, and both switch on the same mode, so the placeholder layout always matches the
 * statement.
 */
package app.document2;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import storage.EntityAdapter;

public final class DocumentDeleteUpdateAdapter extends EntityAdapter {

    public DocumentDeleteUpdateAdapter(@NonNull RoomDatabase db, int mode) {
        super(db, 0);
        this.mode = mode;
    }

    // 0 deletes by id, any other value updates the whole row.
    public final int mode;

    @NonNull
    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                return "DELETE FROM `documents` WHERE `id` = ?";
            default:
                // With OR ABORT, a constraint failure aborts this statement and leaves the row
                // unchanged.
                return "UPDATE OR ABORT `documents` SET `id` = ?,`title` = ?,`pdfPath` = ?,"
                        + "`pageCount` = ?,`ocrText` = ?,`folder` = ?,`passwordProtected` = ?,"
                        + "`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (mode) {
            case 0:
                // Both branches delegate; the switch inside bindEntity picks the placeholder
                // layout for the mode.
                bindEntity(stmt, (Document) entity);
                return;
            default:
                bindEntity(stmt, (Document) entity);
                return;
        }
    }

    public final void bindEntity(SupportSQLiteStatement stmt, Document entity) {
        switch (mode) {
            case 0:
                // The delete statement has a single placeholder, the id.
                stmt.bindLong(1, entity.id);
                return;
            default:
                // Placeholders 1 to 9 are the SET values in column order and placeholder 10 is the
                // WHERE id, so the id is bound twice.
                stmt.bindLong(1, entity.id);
                // A string field can be null when the Document was read from a NULL column; it is
                // then bound as SQL NULL.
                if (entity.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.title);
                }
                if (entity.pdfPath == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.pdfPath);
                }
                stmt.bindLong(4, entity.pageCount);
                if (entity.ocrText == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.ocrText);
                }
                if (entity.folder == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.folder);
                }
                // Stored as the integer 1 or 0; the query task reads any non-zero value back as
                // true.
                stmt.bindLong(7, entity.passwordProtected ? 1 : 0);
                stmt.bindLong(8, entity.createdAt);
                stmt.bindLong(9, entity.updatedAt);
                stmt.bindLong(10, entity.id);
                return;
        }
    }
}
