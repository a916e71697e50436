// Stand-in for ML Kit's document scanner result (the scanner is not served here): read back from
// the result Intent's extras, the pages' image URIs, the PDF's URI and its page count.
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class GmsDocumentScanningResult {
    public static final String EXTRA_PAGES = "pages";
    public static final String EXTRA_PDF = "pdf";
    public static final String EXTRA_PAGE_COUNT = "page_count";

    private final List<Page> pages = new ArrayList<>();
    private final Pdf pdf;

    private GmsDocumentScanningResult(Intent data) {
        List<Uri> images = data.getParcelableArrayListExtra(EXTRA_PAGES);
        if (images != null) {
            for (Uri image : images) {
                pages.add(new Page(image));
            }
        }
        Uri pdfUri = data.getParcelableExtra(EXTRA_PDF);
        pdf = pdfUri == null ? null : new Pdf(pdfUri, data.getIntExtra(EXTRA_PAGE_COUNT, pages.size()));
    }

    public static GmsDocumentScanningResult fromActivityResultIntent(Intent data) {
        return data == null ? null : new GmsDocumentScanningResult(data);
    }

    public List<Page> getPages() {
        return pages;
    }

    public Pdf getPdf() {
        return pdf;
    }

    public static final class Page {
        private final Uri imageUri;

        Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }

    public static final class Pdf {
        private final Uri uri;
        private final int pageCount;

        Pdf(Uri uri, int pageCount) {
            this.uri = uri;
            this.pageCount = pageCount;
        }

        public Uri getUri() {
            return uri;
        }

        public int getPageCount() {
            return pageCount;
        }
    }
}
