/*
 * Holds a freshly scanned document until the user saves it. onCreate reads the page URIs, the PDF
 * path and the page count from the launching intent, builds the view binding by hand, and attaches
 * EditorClickListener instances with codes 0 (close), 1 (OCR) and 2 (save). onOcrFinished stores
 * the recognised text, shows it in the status view and re-enables the OCR button. ocrText starts
 * as an empty string, so it is non-null before any OCR has run.
 */
package com.sidkyoussef.docscanpro;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.document.EditorClickListener;

import com.sidkyoussef.docscanpro.databinding.ActivityDocumentEditorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A scanned document before it is saved: its pages, its PDF and the text recognised in them.
 */
public class DocumentEditorActivity extends AppCompatActivity {
    /**
     * These keys are shared with ScanCameraActivity, which fills them when it starts this screen.
     */
    public static final String EXTRA_PAGE_URIS = "page_uris";
    public static final String EXTRA_PDF_PATH = "pdf_path";
    public static final String EXTRA_PAGE_COUNT = "page_count";

    public List<String> pageUris;
    public String pdfPath;
    public int pageCount;
    public String ocrText = "";
    public ActivityDocumentEditorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_editor);
        binding = new ActivityDocumentEditorBinding(findViewById(R.id.ocr_button), findViewById(R.id.save_button),
                findViewById(R.id.description_input), findViewById(R.id.status_text), findViewById(R.id.title_input));
        Intent intent = getIntent();
        ArrayList<String> uris = intent.getStringArrayListExtra(EXTRA_PAGE_URIS);
        // An absent page list becomes an empty list, so pageUris is never null and its size can
        // serve as the page-count default.
        pageUris = uris != null ? uris : new ArrayList<>();
        // This is null when the scan produced no PDF, because ScanCameraActivity only puts this
        // extra when a PDF exists.
        pdfPath = intent.getStringExtra(EXTRA_PDF_PATH);
        // Without EXTRA_PAGE_COUNT the count falls back to the number of page images, so three
        // URIs give 3.
        pageCount = intent.getIntExtra(EXTRA_PAGE_COUNT, pageUris.size());
        findViewById(R.id.close_button).setOnClickListener(new EditorClickListener(this, 0));
        binding.ocrButton.setOnClickListener(new EditorClickListener(this, 1));
        binding.saveButton.setOnClickListener(new EditorClickListener(this, 2));
    }

    /**
     * This method touches views, so it has to be called on the main thread.
     */
    public void onOcrFinished(String text) {
        ocrText = text;
        binding.statusText.setText(text);
        binding.ocrButton.setEnabled(true);
    }
}
