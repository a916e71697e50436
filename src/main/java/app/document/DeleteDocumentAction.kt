/*
 * Deletes a document's file and row on the IO dispatcher, then confirms with a toast and closes
 * the detail screen.
 */
package app.document

import android.widget.Toast
import app.document2.Document
import com.sidkyoussef.docscanpro.DocumentDetailActivity
import com.sidkyoussef.docscanpro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteDocumentAction(
    private val activity: DocumentDetailActivity,
    private val document: Document
) {
    suspend fun execute() {
        // The toast and finish run only after this IO work returns.
        withContext(Dispatchers.IO) { DeleteDocumentJob(activity, document).execute() }
        Toast.makeText(activity, R.string.detail_deleted, Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
