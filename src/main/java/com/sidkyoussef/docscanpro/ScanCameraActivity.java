/*
 * Runs ML Kit's document scanner and turns a finished scan into a launch of the editor.
 * handleAction asks a scanning client for a start intent and launches it through the registered
 * launcher. onScanResult then collects the page URIs and the optional PDF into the editor intent
 * and closes this screen.
 */
package com.sidkyoussef.docscanpro;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.document.ForwardingCallback;
import app.document.ScanCameraClickListener;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Starts the document scanner, by camera (source 0) or with gallery import (source 1), and hands a
 * finished scan to the editor.
 */
public class ScanCameraActivity extends AppCompatActivity {
    /**
     * The launcher is registered during field initialisation because registerForActivityResult
     * must be called before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<IntentSenderRequest> scanner =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), this::onScanResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_camera);
        findViewById(R.id.close_button).setOnClickListener(new ScanCameraClickListener(this, 0));
        findViewById(R.id.scan_button).setOnClickListener(new ScanCameraClickListener(this, 1));
        findViewById(R.id.import_button).setOnClickListener(new ScanCameraClickListener(this, 2));
    }

    public void handleAction(int source) {
        // Only source 1 permits importing from the gallery; any other value restricts scanning to
        // the camera. Both JPEG pages and a PDF are requested, and onScanResult reads both.
        GmsDocumentScannerOptions options = new GmsDocumentScannerOptions.Builder()
                .setGalleryImportAllowed(source == 1)
                .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG, GmsDocumentScannerOptions.RESULT_FORMAT_PDF)
                .build();
        // The success listener runs on the main thread, where the launcher may be launched. The
        // lambda returns Unit.INSTANCE because it implements a Kotlin function type.
        GmsDocumentScanning.getClient(options).getStartScanIntent(this).addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ForwardingCallback(sender -> {
            scanner.launch(new IntentSenderRequest.Builder((IntentSender) sender).build());
            return Unit.INSTANCE;
        }, 1));
    }

    private void onScanResult(ActivityResult result) {
        // A cancelled scan or a scanner error returns here without launching the editor and leaves
        // this screen open.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        GmsDocumentScanningResult scan = GmsDocumentScanningResult.fromActivityResultIntent(result.getData());
        ArrayList<String> pages = new ArrayList<>();
        // Each page's image URI is passed as a string, because the editor reads the pages as a
        // string list.
        for (GmsDocumentScanningResult.Page page : scan.getPages()) {
            pages.add(page.getImageUri().toString());
        }
        Intent editor = new Intent(this, DocumentEditorActivity.class)
                .putStringArrayListExtra(DocumentEditorActivity.EXTRA_PAGE_URIS, pages);
        GmsDocumentScanningResult.Pdf pdf = scan.getPdf();
        // Without a PDF, neither the path nor the count is sent. The editor's pdfPath then stays
        // null and its page count falls back to the number of URIs.
        if (pdf != null) {
            editor.putExtra(DocumentEditorActivity.EXTRA_PDF_PATH, pdf.getUri().toString())
                    .putExtra(DocumentEditorActivity.EXTRA_PAGE_COUNT, pdf.getPageCount());
        }
        startActivity(editor);
        // Finishing removes the scanner screen from the back stack, so pressing back in the editor
        // does not return to it.
        finish();
    }
}
