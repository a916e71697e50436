/*
 * Handles the confirm button of the delete dialog that DocumentDetailClickListener builds. It
 * reads the activity's document when the button is pressed, not when the dialog was built.
 */
package app.document;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import com.sidkyoussef.docscanpro.DocumentDetailActivity;

import app.document2.Document;

import kotlinsupport.Coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DocumentDetailActivity activity;

    public DeleteConfirmListener(DocumentDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The button index is ignored; DocumentDetailClickListener registers this object only as the
     * positive-button listener.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DocumentDetailActivity documentDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(documentDetailActivity, "this$0");
        Document document = documentDetailActivity.document;
        // If the document is null by the time the user confirms, nothing happens. The deletion
        // itself runs in DeleteDocumentAction.
        if (document != null) {
            // The deletion runs in the activity's lifecycle scope, so it is tied to this
            // activity's lifecycle and not to the dialog.
            Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(documentDetailActivity), null, new DeleteDocumentAction(documentDetailActivity, document)::execute, 3);
        }
    }
}
