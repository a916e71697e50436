/*
 * Removes a document by deleting its PDF file first, then running a Room write task that deletes
 * its row.
 */
package app.document

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.document2.Document
import app.document2.DocumentWriteTask
import com.sidkyoussef.docscanpro.DocumentDetailActivity
import com.sidkyoussef.docscanpro.data.AppDatabase
import java.io.File

class DeleteDocumentJob(
    private val activity: DocumentDetailActivity,
    private val document: Document
) {
    suspend fun execute() {
        // An exception from the file delete is caught, so the row removal still runs.
        runCatching { File(document.pdfPath).delete() }
        val dao = AppDatabase.getDatabase(activity).documentDao()
        // Operation 1 removes the document row
        CoroutinesRoom.execute(dao.first as RoomDatabase, true, DocumentWriteTask(dao, document, 1))
    }
}
