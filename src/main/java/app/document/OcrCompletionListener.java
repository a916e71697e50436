package app.document;

import com.sidkyoussef.docscanpro.DocumentEditorActivity;

import m4.j0_2;

import q4.c_2;

/**
 * One listener per page, all sharing the same counter and builder. Only the call that brings the
 * counter to zero hands the text to onOcrFinished.
 */
public final class OcrCompletionListener implements c_2 {
    public final d7.j_2 pending;
    public final DocumentEditorActivity activity;
    public final StringBuilder sb;

    public OcrCompletionListener(d7.j_2 pending, DocumentEditorActivity documentEditorActivity, StringBuilder sb) {
        this.pending = pending;
        this.activity = documentEditorActivity;
        this.sb = sb;
    }

    @Override
    public final void b(q4.g_2 task) {
        int initGuard = DocumentEditorActivity.INIT_GUARD;
        d7.j_2 pending = this.pending;
        j0_2.f(pending, "$pending");
        DocumentEditorActivity documentEditorActivity = this.activity;
        j0_2.f(documentEditorActivity, "this$0");
        StringBuilder sb = this.sb;
        j0_2.f(sb, "$sb");
        j0_2.f(task, "it");
        // Decrement and test are not atomic, so every completion must be delivered on the same
        // thread.
        pending.l--;
        if (pending.l == 0) {
            String string = sb.toString();
            j0_2.e(string, "toString(...)");
            documentEditorActivity.onOcrFinished(string);
        }
    }
}
