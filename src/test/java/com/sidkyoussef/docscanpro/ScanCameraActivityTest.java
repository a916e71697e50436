/*
 * Checks that ScanCameraActivity launches the document scanner through an intent sender, with
 * gallery import off for the scan button and on for the import button, and how it handles the
 * scanner's result. Results are delivered with callOnActivityResult under the request's own code,
 * and the main looper is idled so posted work runs before the started intents are inspected. A
 * successful scan hands the pages, the PDF and the page count to DocumentEditorActivity and
 * finishes; a cancelled one keeps the screen open.
 */
package com.sidkyoussef.docscanpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanner;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScanCameraActivityTest {
    /**
     * A fresh activity per test, since JUnit makes a new instance for each.
     */
    private final ScanCameraActivity activity = Robolectric.buildActivity(ScanCameraActivity.class).setup().get();

    private ShadowActivity.IntentSenderRequest press(int button) throws Exception {
        activity.findViewById(button).performClick();
        // The scanner launch may be posted, so this waits until the intent sender request is
        // recorded.
        TestSupport.waitFor(() -> shadowOf(activity).getLastIntentSenderRequest() != null);
        return shadowOf(activity).getLastIntentSenderRequest();
    }

    private static boolean galleryAllowed(ShadowActivity.IntentSenderRequest request) {
        Intent scan = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent();
        // Reads the extra from the intent wrapped in the pending intent; the default of true means
        // an absent extra counts as allowed, so the scan button must set false explicitly.
        return scan.getBooleanExtra(GmsDocumentScanner.EXTRA_GALLERY_IMPORT_ALLOWED, true);
    }

    @Test
    public void scanHandsPagesAndPdfToEditor() throws Exception {
        ShadowActivity.IntentSenderRequest request = press(R.id.scan_button);
        assertFalse(galleryAllowed(request));

        Intent data = new Intent()
                .putParcelableArrayListExtra(GmsDocumentScanningResult.EXTRA_PAGES,
                        new ArrayList<>(Arrays.asList(Uri.parse("file:///scan/p1.jpg"), Uri.parse("file:///scan/p2.jpg"))))
                .putExtra(GmsDocumentScanningResult.EXTRA_PDF, Uri.parse("file:///scan/doc.pdf"))
                .putExtra(GmsDocumentScanningResult.EXTRA_PAGE_COUNT, 2);
        // The result is delivered under the request's own code, with two page URIs, a PDF URI and
        // a count of 2.
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, data);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentEditorActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Building the editor from the started intent checks the extras it carried: both URIs in
        // order, the PDF, the count 2, and no OCR text yet.
        DocumentEditorActivity editor = Robolectric.buildActivity(DocumentEditorActivity.class, started).setup().get();
        assertEquals(Arrays.asList("file:///scan/p1.jpg", "file:///scan/p2.jpg"), editor.pageUris);
        assertEquals("file:///scan/doc.pdf", editor.pdfPath);
        assertEquals(2, editor.pageCount);
        assertEquals("", editor.ocrText);
    }

    @Test
    public void importAllowsGalleryAndCancelStaysAndCloseFinishes() throws Exception {
        ShadowActivity.IntentSenderRequest request = press(R.id.import_button);
        assertTrue(galleryAllowed(request));
        // A cancelled result with null data.
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_CANCELED, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The only start is the scanner's own request.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals(GmsDocumentScanner.ACTION_SCAN, started.getAction());
        }
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.close_button).performClick();
        // The close button finishes the screen directly, with no scanner involved.
        assertTrue(activity.isFinishing());
    }
}
