/*
 * Shows one stored document and routes five action buttons to a shared
 * DocumentDetailClickListener, which tells the buttons apart by index. onCreate sets those
 * listeners, starts loading an interstitial ad through AdLoadCallback, and launches a
 * lifecycle-scoped coroutine that reloads the document by id. showDocument writes a loaded
 * document's fields into the detail views. This class never assigns document or interstitialAd
 * itself; code outside it sets them, and the tests wait for that to happen.
 */
package com.sidkyoussef.docscanpro;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.document.AdLoadCallback;
import app.document.DocumentDetailClickListener;
import app.document.ReloadDocument;
import app.document2.Document;

import kotlinsupport.Coroutines;

/**
 * One document, loaded by the "doc_id" extra, with buttons to close, view, share, lock and delete.
 */
public class DocumentDetailActivity extends AppCompatActivity {
    public Document document;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_detail);
        // The array index becomes the listener's action code: 0 close, 1 view, 2 share, 3 lock, 4
        // delete. Reordering the array changes what each button does.
        int[] buttons = {R.id.close_button, R.id.view_button, R.id.share_button, R.id.lock_button, R.id.delete_button};
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new DocumentDetailClickListener(this, i));
        }
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest(new AdRequest.Builder()), new AdLoadCallback(this));
        // A missing extra gives 0. The table's AUTOINCREMENT ids start at 1, so 0 matches no row,
        // and the tests show that an unmatched id makes the activity finish.
        long id = getIntent().getLongExtra("doc_id", 0L);
        // Because the work runs in the activity's lifecycleScope, it is cancelled when the
        // activity is destroyed.
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ReloadDocument(this, id)::reload, 3);
    }

    /**
     * This method is static and takes the activity explicitly, so code outside the class can
     * display a loaded document. getQuantityString picks the plural form from pageCount and also
     * formats the count into the text: pageCount 2 gives "2 pages".
     */
    public static void showDocument(DocumentDetailActivity activity, Document document) {
        ((TextView) activity.findViewById(R.id.detail_title)).setText(document.title);
        ((TextView) activity.findViewById(R.id.detail_folder)).setText(document.folder);
        ((TextView) activity.findViewById(R.id.detail_pages)).setText(activity.getResources().getQuantityString(R.plurals.detail_pages, document.pageCount, document.pageCount));
        ((TextView) activity.findViewById(R.id.detail_ocr_text)).setText(document.ocrText);
        ((TextView) activity.findViewById(R.id.detail_lock_state)).setText(
                document.passwordProtected ? R.string.detail_locked : R.string.detail_unlocked);
    }
}
