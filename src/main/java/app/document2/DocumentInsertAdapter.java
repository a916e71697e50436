/*
 * Supplies the SQL text and the per-row binding used to insert one Document into the documents
 * table. createQuery() returns a statement with nine placeholders, and bind() fills them from a
 * Document in the same column order.
 */
package app.document2;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import storage.EntityAdapter;

/**
 * Builds the insert statement for the documents table. An id of 0 becomes NULL, so SQLite assigns
 * the next rowid.
 */
public final class DocumentInsertAdapter extends EntityAdapter {

    public DocumentInsertAdapter(@NonNull RoomDatabase db) {
        super(db, 1);
    }

    @NonNull
    @Override
    public final String createQuery() {
        // INSERT OR ABORT makes a constraint failure, such as a duplicate explicit id, abort the
        // statement. The placeholder order here must match the indices 1 to 9 used in bind.
        return "INSERT OR ABORT INTO `documents` (`id`,`title`,`pdfPath`,`pageCount`,`ocrText`,"
                + "`folder`,`passwordProtected`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // Any entity other than a Document fails this cast with ClassCastException.
        Document document = (Document) entity;
        stmt.bindLong(1, document.id);
        stmt.bindString(2, document.title);
        stmt.bindString(3, document.pdfPath);
        stmt.bindLong(4, document.pageCount);
        stmt.bindString(5, document.ocrText);
        stmt.bindString(6, document.folder);
        // SQLite has no boolean type, so the flag is stored as 1 or 0 in an INTEGER NOT NULL
        // column.
        stmt.bindLong(7, document.passwordProtected ? 1 : 0);
        stmt.bindLong(8, document.createdAt);
        stmt.bindLong(9, document.updatedAt);
    }
}
