/*
 * Builds a PDF from the editor's text and title, then inserts a document record that points at it
 * and closes the editor; on failure it re-enables saving and shows an error.
 */
package app.document

import android.widget.Toast
import app.document2.Document
import com.sidkyoussef.docscanpro.DocumentEditorActivity
import com.sidkyoussef.docscanpro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveNewDocument(
    private val activity: DocumentEditorActivity,
    private val title: String,
    private val folder: String,
    private val text: String
) {
    suspend fun save() {
        val pdfPath = withContext(Dispatchers.IO) {
            // A null path is treated as a failed save.
            PdfImportCoroutine(activity, text, title, null).invokeSuspend(Unit) as String?
        }
        if (pdfPath == null) {
            // Re-enabling the button lets the user try again.
            activity.binding.saveButton.isEnabled = true
            Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_LONG).show()
            return
        }
        // The created and updated times are read separately, so they can differ by a millisecond.
        val doc = Document(
            0L,
            title,
            pdfPath,
            activity.pageCount,
            activity.ocrText,
            folder,
            false,
            System.currentTimeMillis(),
            System.currentTimeMillis()
        )
        withContext(Dispatchers.IO) { InsertDocumentFromEditor(activity, doc).execute() }
        Toast.makeText(activity, R.string.save_ok, Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
