/*
 * Copies a user-picked PDF from a content URI into the app's private "docs" folder as a coroutine.
 * The result is the new file's absolute path, or null. The file name is the current millisecond
 * time, an underscore, and the given name after it is cleaned and shortened. The body has no
 * suspension points, so one call to invokeSuspend does the whole copy on whatever dispatcher the
 * coroutine was launched on. Any Exception along the way produces null instead of an error.
 */
package app.document;

import android.content.Context;
import android.net.Uri;

import com.sidkyoussef.docscanpro.DocumentEditorActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.regex.Pattern;

import kotlinsupport.Strings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PdfImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentEditorActivity activity;
    public final String uriString;
    public final String fileName;

    public PdfImportCoroutine(DocumentEditorActivity documentEditorActivity, String uriString, String fileName, Continuation continuation) {
        super(2, continuation);
        this.activity = documentEditorActivity;
        this.uriString = uriString;
        this.fileName = fileName;
    }

    /**
     * Each start binds a new instance to its own continuation, carrying over the same activity,
     * URI and name.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfImportCoroutine(this.activity, this.uriString, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfImportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine machinery passes in a failed result, it is rethrown here, before any
        // work starts.
        ResultKt.throwOnFailure(obj);
        Uri uri = Uri.parse(this.uriString);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        String name = this.fileName;
        Context context = this.activity;
        // Copies the picked PDF into the app's "docs" folder; null when anything fails
        try {
            File docsDir = new File(context.getFilesDir(), "docs");
            // The result of mkdirs is not checked. If the folder cannot be made, opening the
            // output file throws, and that gives null.
            docsDir.mkdirs();
            // Every character outside ASCII letters, digits, underscore and hyphen becomes an
            // underscore. For example, "my scan.v2" becomes "my_scan_v2".
            Pattern pattern = Pattern.compile("[^A-Za-z0-9_-]");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNullParameter(name, "input");
            String safeName = pattern.matcher(name).replaceAll("_");
            Intrinsics.checkNotNullExpressionValue(safeName, "replaceAll(...)");
            String shortName = Strings.shorten(safeName);
            // The millisecond prefix keeps two imports of the same name apart unless they fall in
            // the same millisecond.
            File file = new File(docsDir, System.currentTimeMillis() + "_" + shortName + ".pdf");
            InputStream input = context.getContentResolver().openInputStream(uri);
            // A null stream from the resolver writes nothing and gives null. The docs folder may
            // still have been created.
            if (input != null) {
                Throwable inputError = null;
                try {
                    FileOutputStream output = new FileOutputStream(file);
                    Throwable outputError = null;
                    try {
                        // The whole stream is held in memory before writing, so memory grows with
                        // the PDF size. The buffer starts at no less than DEFAULT_BUFFER_SIZE bytes.
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(ConstantsKt.DEFAULT_BUFFER_SIZE, input.available()));
                        byte[] chunk = new byte[ConstantsKt.DEFAULT_BUFFER_SIZE];
                        for (int read = input.read(chunk); read >= 0; read = input.read(chunk)) {
                            buffer.write(chunk, 0, read);
                        }
                        byte[] bytes = buffer.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                        output.write(bytes);
                    } catch (Throwable t) {
                        outputError = t;
                        throw t;
                    } finally {
                        // closeFinally closes the stream. If an earlier error exists, a failure
                        // while closing is added to it as suppressed, so the original error is the
                        // one thrown.
                        CloseableKt.closeFinally(output, outputError);
                    }
                } catch (Throwable t) {
                    inputError = t;
                    throw t;
                } finally {
                    // The input closes after the output, in reverse order of opening.
                    CloseableKt.closeFinally(input, inputError);
                }
            }
            return input != null ? file.getAbsolutePath() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
