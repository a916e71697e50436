/*
 * Reads one document by id through a bound Room query and returns it as a nullable Document.
 */
package app.document

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.document2.Document
import app.document2.DocumentQueryTask
import com.sidkyoussef.docscanpro.DocumentDetailActivity
import com.sidkyoussef.docscanpro.data.AppDatabase

class LoadDocumentById(
    private val activity: DocumentDetailActivity,
    private val documentId: Long
) {
    suspend fun load(): Document? {
        val dao = AppDatabase.getDatabase(activity).documentDao()
        // The 1 is the bind-argument count, matching the single placeholder.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM documents WHERE id = ? LIMIT 1", 1)
        query.bindLong(1, documentId)
        val signal = CancellationSignal()
        // This runs outside a transaction, and the signal lets Room abort the query if the
        // coroutine is cancelled.
        return CoroutinesRoom.execute(dao.first as RoomDatabase, false, signal, DocumentQueryTask(dao, query, 2)) as Document?
    }
}
