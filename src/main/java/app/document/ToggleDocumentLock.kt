package app.document

import android.widget.Toast
import app.document2.Document
import com.sidkyoussef.docscanpro.DocumentDetailActivity
import com.sidkyoussef.docscanpro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleDocumentLock(
    private val activity: DocumentDetailActivity,
    private val document: Document
) {
    suspend fun toggle() {
        // Only the lock flag is inverted and the final timestamp is set to now; all other fields
        // carry over.
        val updated = Document(
            document.id,
            document.title,
            document.pdfPath,
            document.pageCount,
            document.ocrText,
            document.folder,
            !document.passwordProtected,
            document.createdAt,
            System.currentTimeMillis()
        )
        withContext(Dispatchers.IO) { SaveDocumentUpdate(activity, updated).execute() }
        // This runs after the write returns, so an exception from the save leaves the screen as it
        // was.
        activity.document = updated
        DocumentDetailActivity.showDocument(activity, updated)
        Toast.makeText(
            activity,
            if (updated.passwordProtected) R.string.detail_locked else R.string.detail_unlocked,
            Toast.LENGTH_SHORT
        ).show()
    }
}
