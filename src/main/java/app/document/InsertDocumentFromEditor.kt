/*
 * Inserts a new document row through a Room write task, which SaveNewDocument calls on the IO
 * dispatcher.
 */
package app.document

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.document2.Document
import app.document2.DocumentWriteTask
import com.sidkyoussef.docscanpro.DocumentEditorActivity
import com.sidkyoussef.docscanpro.data.AppDatabase

class InsertDocumentFromEditor(
    private val activity: DocumentEditorActivity,
    private val document: Document
) {
    /**
     * Passing true makes Room wrap the write in a transaction.
     */
    suspend fun execute() = run {
        val dao = AppDatabase.getDatabase(activity).documentDao()
        // Operation 0 inserts a new document row
        CoroutinesRoom.execute(dao.first as RoomDatabase, true, DocumentWriteTask(dao, document, 0))
    }
}
