/*
 * Counts finished recognition tasks for one editor OCR run. All the tasks of a run share one
 * pending counter and one StringBuilder. The listener that brings the counter to zero passes the
 * gathered text to onOcrFinished.
 */
package app.document;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sidkyoussef.docscanpro.DocumentEditorActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OcrCompletionListener implements OnCompleteListener<Object> {
    public final Ref.IntRef pending;
    public final DocumentEditorActivity activity;
    public final StringBuilder sb;

    public OcrCompletionListener(Ref.IntRef pending, DocumentEditorActivity documentEditorActivity, StringBuilder sb) {
        this.pending = pending;
        this.activity = documentEditorActivity;
        this.sb = sb;
    }

    @Override
    public final void onComplete(Task<Object> task) {
        Ref.IntRef pending = this.pending;
        Intrinsics.checkNotNullParameter(pending, "$pending");
        DocumentEditorActivity documentEditorActivity = this.activity;
        Intrinsics.checkNotNullParameter(documentEditorActivity, "this$0");
        StringBuilder sb = this.sb;
        Intrinsics.checkNotNullParameter(sb, "$sb");
        Intrinsics.checkNotNullParameter(task, "it");
        // This runs when a task completes, whether it succeeded or failed, so a page that fails
        // recognition still counts down. Its text is simply never appended.
        pending.element--;
        // Only the call that takes the counter to exactly 0 finishes the run. For example, with 2
        // pages, the first completion leaves 1 and the second leaves 0.
        if (pending.element == 0) {
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            documentEditorActivity.onOcrFinished(string);
        }
    }
}
