/*
 * Handles the document editor's buttons: closing the screen, running text recognition over every
 * page, and saving a new document. Recognition sends each page URI in pageUris through one ML Kit
 * text recognizer. Each page's task reports to two main-thread listeners: PageTextAppender,
 * reached through ForwardingCallback, adds that page's text to a shared StringBuilder, and
 * OcrCompletionListener counts down a shared pending counter. When the counter reaches zero, the
 * activity's onOcrFinished receives the gathered text. Saving reads the title and description
 * fields and hands them, with the activity's PDF path, to SaveNewDocument in the lifecycle scope.
 */
package app.document;

import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.common.collect.ImmutableList;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.internal.RecognitionEngine;
import com.google.mlkit.vision.text.internal.TextRecognizerFactory;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.sidkyoussef.docscanpro.DocumentEditorActivity;
import com.sidkyoussef.docscanpro.R;
import com.sidkyoussef.docscanpro.databinding.ActivityDocumentEditorBinding;

import java.util.Iterator;
import java.util.concurrent.Executor;

import kotlinsupport.Coroutines;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class EditorClickListener implements View.OnClickListener {
    public final int variant;
    public final DocumentEditorActivity activity;

    public EditorClickListener(DocumentEditorActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final DocumentEditorActivity documentEditorActivity = this.activity;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(documentEditorActivity, "this$0");
                documentEditorActivity.finish();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(documentEditorActivity, "this$0");
                // With no pages, only a toast is shown. The OCR button stays enabled and the
                // status text is left as it was.
                if (documentEditorActivity.pageUris.isEmpty()) {
                    Toast.makeText(documentEditorActivity, R.string.ocr_no_pages, Toast.LENGTH_SHORT).show();
                } else {
                    ActivityDocumentEditorBinding buttonBinding = documentEditorActivity.binding;
                    // binding is a late-initialized property. Reading it before the activity sets
                    // it throws UninitializedPropertyAccessException. The same guard is repeated
                    // before each use below.
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The button is disabled right away, so a second tap cannot start a second run
                    // over the same pages.
                    buttonBinding.ocrButton.setEnabled(false);
                    ActivityDocumentEditorBinding statusBinding = documentEditorActivity.binding;
                    if (statusBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    statusBinding.statusText.setText(documentEditorActivity.getString(R.string.ocr_running));
                    TextRecognizerOptions options = TextRecognizerOptions.DEFAULT_OPTIONS;
                    // The recognizer is built from ML Kit's shared context. The factory supplies
                    // an engine for these options and, if the options give no executor, a default
                    // executor.
                    TextRecognizerFactory recognizerFactory = (TextRecognizerFactory) MlKitContext.getInstance().get(TextRecognizerFactory.class);
                    RecognitionEngine engine = (RecognitionEngine) recognizerFactory.engines.create(options);
                    Executor executor = options.executor;
                    ExecutorSelector executorSelector = recognizerFactory.executorSelector;
                    if (executor == null) {
                        executor = (Executor) executorSelector.executorProvider.get();
                    }
                    ImmutableList<Object> featureList = ImmutableList.of(options.getLanguage());
                    TextRecognizerImpl recognizer = new TextRecognizerImpl(engine, executor, featureList, options);
                    // pending starts at the page count and drops exactly once per page: either in
                    // the catch below or in OcrCompletionListener. Whichever drop reaches zero
                    // calls onOcrFinished, so it runs once per run. For example, with 3 pages the
                    // count goes 3, 2, 1, 0 as the tasks finish.
                    Ref.IntRef pending = new Ref.IntRef();
                    pending.element = documentEditorActivity.pageUris.size();
                    int index = 0;
                    StringBuilder sb = new StringBuilder();
                    Iterator it = documentEditorActivity.pageUris.iterator();
                    while (it.hasNext()) {
                        int nextIndex = index + 1;
                        // index can only be negative after an int wraparound, which needs more
                        // pages than an int can count.
                        if (index < 0) {
                            throw new ArithmeticException("Index overflow has happened.");
                        }
                        String uriString = (String) it.next();
                        try {
                            // fromFilePath can throw while reading the image, and that case is
                            // handled by the catch below.
                            Task<Object> task = recognizer.process(InputImage.fromFilePath(documentEditorActivity, Uri.parse(uriString)));
                            // The appender gets the 0-based index and turns it into a 1-based
                            // header. Text lands in sb in the order the results arrive, so the
                            // page number in the header is what ties each block to its page.
                            ForwardingCallback forwardingCallback = new ForwardingCallback(new PageTextAppender(index, sb), 0);
                            // Both listeners run on the main thread, like this click handler, so
                            // sb and pending are only ever touched from that thread.
                            Executor taskExecutor = TaskExecutors.MAIN_THREAD;
                            task.addOnSuccessListener(taskExecutor, forwardingCallback);
                            task.addOnCompleteListener(taskExecutor, new OcrCompletionListener(pending, documentEditorActivity, sb));
                        } catch (Exception e) {
                            int remaining = pending.element - 1;
                            pending.element = remaining;
                            if (remaining == 0) {
                                String string = sb.toString();
                                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                                documentEditorActivity.onOcrFinished(string);
                            }
                        }
                        index = nextIndex;
                    }
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(documentEditorActivity, "this$0");
                String pdfPath = documentEditorActivity.pdfPath;
                // Saving needs a PDF path. Without one, the user only gets a toast.
                if (pdfPath == null) {
                    Toast.makeText(documentEditorActivity, R.string.save_no_pdf, Toast.LENGTH_SHORT).show();
                } else {
                    ActivityDocumentEditorBinding titleBinding = documentEditorActivity.binding;
                    if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text = titleBinding.titleInput.getText();
                    // The text is trimmed, and a null Editable becomes "". A title that is blank
                    // after trimming then becomes "Document".
                    String title = text != null ? StringsKt.trim(text.toString()).toString() : null;
                    if (title == null) {
                        title = "";
                    }
                    // A blank title falls back to "Document". A missing description
                    // becomes "".
                    if (StringsKt.isBlank(title)) {
                        title = "Document";
                    }
                    ActivityDocumentEditorBinding descriptionBinding = documentEditorActivity.binding;
                    if (descriptionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text2 = descriptionBinding.descriptionInput.getText();
                    String description = text2 != null ? StringsKt.trim(text2.toString()).toString() : null;
                    if (description == null) {
                        description = "";
                    }
                    ActivityDocumentEditorBinding saveBinding = documentEditorActivity.binding;
                    if (saveBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The save button is disabled before the coroutine starts, so repeated taps
                    // cannot launch more than one save.
                    saveBinding.saveButton.setEnabled(false);
                    Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(documentEditorActivity), null, new SaveNewDocument(documentEditorActivity, title, description, pdfPath)::save, 3);
                }
                break;
            }
        }
    }
}
