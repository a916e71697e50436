/*
 * Drives DocumentDetailActivity under Robolectric against a Room database and a PDF file prepared
 * through TestSupport. The constructor writes a PDF and inserts a row for it, and closeDatabase
 * calls TestSupport.newProcess after each test. open waits until the asynchronous reload either
 * sets document or finishes the activity. Each test then clicks buttons and checks the started
 * intents, toasts, dialogs and stored rows.
 */
package com.sidkyoussef.docscanpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.document.AdLoadCallback;
import app.document.InterstitialAdCallback;
import app.document2.Document;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DocumentDetailActivityTest {
    private final File pdf;
    private final long id;

    /**
     * JUnit builds a new instance for each test method, so every test gets its own file and row.
     * The 1_000L timestamp is the value that the lock test requires updatedAt to exceed.
     */
    public DocumentDetailActivityTest() throws Exception {
        pdf = TestSupport.pdf(RuntimeEnvironment.getApplication(), "1_Report.pdf", "%PDF-1.4");
        id = TestSupport.insert(RuntimeEnvironment.getApplication(), "Report", pdf.getPath(), 1_000L);
    }

    @After
    public void closeDatabase() throws Exception {
        TestSupport.newProcess();
    }

    private static DocumentDetailActivity open(long id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentDetailActivity.class).putExtra("doc_id", id);
        DocumentDetailActivity activity = Robolectric.buildActivity(DocumentDetailActivity.class, intent).setup().get();
        // Loading is asynchronous. Waiting for either outcome lets the same helper serve the
        // missing-id case, where the activity finishes instead of setting document.
        TestSupport.waitFor(() -> activity.document != null || activity.isFinishing());
        return activity;
    }

    private static String text(DocumentDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensTheDocumentOrClosesForAMissingOne() throws Exception {
        DocumentDetailActivity activity = open(id);
        assertEquals("Report", text(activity, R.id.detail_title));
        assertEquals("Work", text(activity, R.id.detail_folder));
        // Folder, page count and OCR text are not passed to insert, so these expected values come
        // from TestSupport.insert's own filling.
        assertEquals("2 pages", text(activity, R.id.detail_pages));
        assertEquals("scanned text", text(activity, R.id.detail_ocr_text));
        assertEquals("Unlocked", text(activity, R.id.detail_lock_state));

        activity.findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
        // An id 100 past the inserted one matches no row, and that must close the screen.
        assertTrue(open(id + 100).isFinishing());
    }

    @Test
    public void viewOpensThePdfOrSaysWhyNot() throws Exception {
        DocumentDetailActivity activity = open(id);
        activity.findViewById(R.id.view_button).performClick();
        // The PDF must be exposed as a content URI under the fileprovider's docs path with a read
        // grant, not as a raw file path.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.parse("content://com.sidkyoussef.docscanpro.fileprovider/docs/1_Report.pdf"), view.getData());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // checkActivities(true) makes starting an unresolvable intent throw. The activity must
        // turn that failure into the no-PDF-app toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.view_button).performClick();
        assertEquals(activity.getString(R.string.detail_no_pdf_app), ShadowToast.getTextOfLatestToast());

        // Once the file is deleted, the activity must detect this before launching anything and
        // show the missing-file toast instead.
        pdf.delete();
        activity.findViewById(R.id.view_button).performClick();
        assertEquals(activity.getString(R.string.detail_pdf_missing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersThePdfUnlessItIsGone() throws Exception {
        DocumentDetailActivity activity = open(id);
        activity.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps an ACTION_SEND in a chooser, and the PDF is the EXTRA_STREAM of the inner
        // intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://com.sidkyoussef.docscanpro.fileprovider/docs/1_Report.pdf"), send.getParcelableExtra(Intent.EXTRA_STREAM));

        pdf.delete();
        activity.findViewById(R.id.share_button).performClick();
        // When the file is missing, share starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void lockTogglesTheStoredFlag() throws Exception {
        DocumentDetailActivity activity = open(id);
        activity.findViewById(R.id.lock_button).performClick();
        // The toggle writes in the background, so the test waits for the activity's copy to flip
        // before reading the stored row.
        TestSupport.waitFor(() -> activity.document.passwordProtected);
        Document stored = TestSupport.all(activity).get(0);
        assertTrue(stored.passwordProtected);
        // updatedAt must move past the inserted 1_000L, which shows the toggle also stamps the
        // time.
        assertTrue(stored.updatedAt > 1_000L);
        assertEquals("Locked", text(activity, R.id.detail_lock_state));
        assertEquals(activity.getString(R.string.detail_locked), ShadowToast.getTextOfLatestToast());

        // A second click must flip the flag back, both in the stored row and in the toast.
        activity.findViewById(R.id.lock_button).performClick();
        TestSupport.waitFor(() -> !activity.document.passwordProtected);
        assertFalse(TestSupport.all(activity).get(0).passwordProtected);
        assertEquals(activity.getString(R.string.detail_unlocked), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksFirstThenRemovesFileAndRow() throws Exception {
        DocumentDetailActivity activity = open(id);
        activity.findViewById(R.id.delete_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Runs pending main-thread work before the dialog's title and message views are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.detail_delete_title), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.detail_delete_msg), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Cancelling must leave both the file and the row in place.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.waitFor(() -> !dialog.isShowing());
        assertTrue(pdf.exists());
        assertEquals(1, TestSupport.all(activity).size());

        activity.findViewById(R.id.delete_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming must delete the file and the row, finish the activity and show the deleted
        // toast.
        TestSupport.waitFor(activity::isFinishing);
        assertFalse(pdf.exists());
        assertTrue(TestSupport.all(activity).isEmpty());
        assertEquals(activity.getString(R.string.detail_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialLoadsShowsAfterViewAndReloads() throws Exception {
        DocumentDetailActivity activity = open(id);
        // The ad arrives asynchronously through AdLoadCallback, so the test waits until one is
        // stored on the activity.
        TestSupport.waitFor(() -> activity.interstitialAd != null);
        InterstitialAd first = activity.interstitialAd;
        activity.findViewById(R.id.view_button).performClick();
        // Viewing must show the first ad, which leaves a full-screen callback set on its client,
        // and then load a different ad to replace it.
        TestSupport.waitFor(() -> activity.interstitialAd != null && activity.interstitialAd != first);
        assertNotNull(((InterstitialAdImpl) first).client.callback);
        assertNotSame(first, activity.interstitialAd);

        // A failure to show clears the stored ad. A failed load that follows a successful one also
        // leaves the field null.
        new InterstitialAdCallback(activity).onAdFailedToShowFullScreenContent(new AdError(0, "could not show"));
        assertNull(activity.interstitialAd);
        new AdLoadCallback(activity).onAdLoaded(first);
        new AdLoadCallback(activity).onAdFailedToLoad(new LoadAdError(3, "no fill"));
        assertNull(activity.interstitialAd);
    }
}
