/*
 * Drives DocumentEditorActivity under Robolectric with intents that carry page URIs and a PDF
 * path, then checks text recognition and saving through its binding views, toasts and stored rows.
 * Pages are real PNGs drawn into the cache folder so recognition has letters to read, while the
 * save tests only need page URIs to count. Background work is awaited with TestSupport.waitFor,
 * which polls until a button re-enables or the activity finishes. The database singleton is reset
 * after each test so saved rows never reach the next test.
 */
package com.sidkyoussef.docscanpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.document2.Document;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DocumentEditorActivityTest {
    @After
    public void closeDatabase() throws Exception {
        // Runs after every test, so the next test's editor opens a fresh database instead of
        // seeing the rows saved here.
        TestSupport.newProcess();
    }

    /** A PNG page with the words printed on it (none for a blank page). */
    private static String page(String name, String words) throws Exception {
        // A 640 by 160 white canvas with 48 point black text at x 20 and baseline y 100 fits a
        // short phrase on one line; an empty string draws nothing, leaving a blank page.
        BufferedImage image = new BufferedImage(640, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 640, 160);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 48));
        g.drawString(words, 20, 100);
        g.dispose();
        // Written into the app cache folder and returned as a file URI string, the form the
        // editor's page list takes.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file).toString();
    }

    private static DocumentEditorActivity editor(String pdfPath, String... pages) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentEditorActivity.class)
                .putStringArrayListExtra(DocumentEditorActivity.EXTRA_PAGE_URIS, new ArrayList<>(Arrays.asList(pages)))
                .putExtra(DocumentEditorActivity.EXTRA_PDF_PATH, pdfPath);
        // setup() runs the activity through create, start and resume, so the binding is ready when
        // this returns.
        return Robolectric.buildActivity(DocumentEditorActivity.class, intent).setup().get();
    }

    private static String runOcr(DocumentEditorActivity activity) throws Exception {
        activity.binding.ocrButton.performClick();
        // The button stays disabled while recognition runs, so its re-enabling marks the end of
        // the work.
        TestSupport.waitFor(() -> activity.binding.ocrButton.isEnabled());
        assertEquals(activity.ocrText, activity.binding.statusText.getText().toString());
        return activity.ocrText;
    }

    @Test
    public void ocrReadsEveryPageUnderItsNumber() throws Exception {
        // The third page is blank, so it is expected to add no section at all.
        DocumentEditorActivity activity = editor(null, page("p1.png", "HELLO WORLD"), page("p2.png", "SECOND PAGE"), page("p3.png", ""));
        activity.binding.ocrButton.performClick();
        // Right after the click, before the looper is idled, the button is already disabled and
        // the status shows the running message.
        assertFalse(activity.binding.ocrButton.isEnabled());
        assertEquals(activity.getString(R.string.ocr_running), activity.binding.statusText.getText().toString());
        TestSupport.waitFor(() -> activity.binding.ocrButton.isEnabled());

        String first = "--- Page 1 ---\nHELLO WORLD\n\n";
        String second = "--- Page 2 ---\nSECOND PAGE\n\n";
        // Pages may finish in either order, so both orders are accepted, but each text must stay
        // under its own page number.
        assertTrue(activity.ocrText, activity.ocrText.equals(first + second) || activity.ocrText.equals(second + first));
        assertEquals(activity.ocrText, activity.binding.statusText.getText().toString());
    }

    @Test
    public void ocrWithoutPagesOrWithAnUnreadablePage() throws Exception {
        DocumentEditorActivity empty = editor(null);
        empty.binding.ocrButton.performClick();
        // With no pages the click only toasts; the button never disables and the status stays
        // empty.
        assertEquals(empty.getString(R.string.ocr_no_pages), ShadowToast.getTextOfLatestToast());
        assertTrue(empty.binding.ocrButton.isEnabled());
        assertEquals("", empty.binding.statusText.getText().toString());

        // The first URI points to no file, so that page is skipped, yet the second page keeps
        // number 2 rather than becoming page 1.
        DocumentEditorActivity activity = editor(null, "file:///no/such/page.png", page("p2.png", "SECOND PAGE"));
        assertEquals("--- Page 2 ---\nSECOND PAGE\n\n", runOcr(activity));
    }

    private static DocumentEditorActivity save(String pdfPath, String title, String description) throws Exception {
        // The two page URIs need no files: the tests expect only their count, 2, to be stored.
        DocumentEditorActivity activity = editor(pdfPath, "file:///p1.jpg", "file:///p2.jpg");
        activity.binding.titleInput.setText(title);
        activity.binding.descriptionInput.setText(description);
        activity.binding.saveButton.performClick();
        // Returns without waiting, so each caller chooses what to wait for.
        return activity;
    }

    @Test
    public void saveCopiesThePdfAndStoresTheDocument() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.pdf");
        Files.writeString(source.toPath(), "%PDF-1.4 scanned");
        DocumentEditorActivity activity = editor(Uri.fromFile(source).toString(), "file:///p1.jpg", "file:///p2.jpg");
        // Sets the recognised text directly, so the save does not depend on recognition running.
        activity.onOcrFinished("--- Page 1 ---\nHELLO\n\n");
        activity.binding.titleInput.setText(" Report ");
        activity.binding.descriptionInput.setText("Work");
        activity.binding.saveButton.performClick();
        // Finishing the activity is the sign that the save completed.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.save_ok), ShadowToast.getTextOfLatestToast());

        // TestSupport.all orders by id, so index 0 is this first save.
        Document saved = TestSupport.all(activity).get(0);
        // The title is trimmed, so " Report " is stored as Report, and the description text is
        // stored as the folder.
        assertEquals("Report", saved.title);
        assertEquals("Work", saved.folder);
        assertEquals(2, saved.pageCount);
        assertEquals("--- Page 1 ---\nHELLO\n\n", saved.ocrText);
        // The copy lands under files/docs with a name ending in an underscore plus the title; only
        // prefix and suffix are checked since the test does not fix the rest of the name.
        assertTrue(saved.pdfPath, saved.pdfPath.startsWith(new File(activity.getFilesDir(), "docs").getPath()) && saved.pdfPath.endsWith("_Report.pdf"));
        // The copied file must hold exactly the source text.
        assertEquals("%PDF-1.4 scanned", Files.readString(new File(saved.pdfPath).toPath()));

        // A blank title saves as "Document".
        TestSupport.waitFor(save(Uri.fromFile(source).toString(), "  ", "")::isFinishing);
        // Index 1 is the second save by id, the one with the blank title.
        assertEquals("Document", TestSupport.all(activity).get(1).title);
    }

    @Test
    public void saveWithoutOrWithAnUnreadablePdf() throws Exception {
        DocumentEditorActivity noPdf = save(null, "Report", "");
        // A null PDF path is refused at once with a toast; nothing is awaited and the activity
        // stays open.
        assertEquals(noPdf.getString(R.string.save_no_pdf), ShadowToast.getTextOfLatestToast());
        assertFalse(noPdf.isFinishing());

        DocumentEditorActivity activity = save("file:///no/such/scan.pdf", "Report", "");
        // An unreadable PDF path passes the first check, so the button disables while the copy is
        // tried, then re-enables with a failure toast and no row stored.
        assertFalse(activity.binding.saveButton.isEnabled());
        TestSupport.waitFor(() -> activity.binding.saveButton.isEnabled());
        assertEquals(activity.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(TestSupport.all(activity).isEmpty());
    }
}
