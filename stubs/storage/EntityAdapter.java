// Stand-in for Room's entity statement adapters under the name the code uses: one reusable
// statement of createQuery(), with bind() filling it from an entity; hands on to Room's
// SharedSQLiteStatement.
package storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityAdapter extends SharedSQLiteStatement {
    public EntityAdapter(RoomDatabase db, int kind) {
        super(db);
    }

    public abstract void bind(SupportSQLiteStatement stmt, Object entity);

    public SupportSQLiteStatement createStatement() {
        return acquire();
    }
}
