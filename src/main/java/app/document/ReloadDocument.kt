/*
 * Fetches the shown document again on the IO dispatcher and refreshes the detail screen with it.
 */
package app.document

import com.sidkyoussef.docscanpro.DocumentDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReloadDocument(
    private val activity: DocumentDetailActivity,
    private val documentId: Long
) {
    suspend fun reload() {
        val fresh = withContext(Dispatchers.IO) {
            LoadDocumentById(activity, documentId).load()
        }
        // When no matching row comes back, the screen closes rather than showing stale data.
        if (fresh == null) {
            activity.finish()
            return
        }
        activity.document = fresh
        DocumentDetailActivity.showDocument(activity, fresh)
    }
}
