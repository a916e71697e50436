/*
 * Writes an edited document back to its existing row through a Room write task run inside a
 * transaction; ToggleDocumentLock calls it on the IO dispatcher and waits for it.
 */
package app.document

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.document2.Document
import app.document2.DocumentWriteTask
import com.sidkyoussef.docscanpro.DocumentDetailActivity
import com.sidkyoussef.docscanpro.data.AppDatabase

class SaveDocumentUpdate(
    private val activity: DocumentDetailActivity,
    private val document: Document
) {
    suspend fun execute() {
        val dao = AppDatabase.getDatabase(activity).documentDao()
        // Operation 2 updates the existing document row
        CoroutinesRoom.execute(dao.first as RoomDatabase, true, DocumentWriteTask(dao, document, 2))
    }
}
