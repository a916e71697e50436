// Stand-in for ML Kit's document scanner options (the scanner is not served here): whether gallery
// import is allowed and which result formats are wanted.
package com.google.mlkit.vision.documentscanner;

public final class GmsDocumentScannerOptions {
    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int RESULT_FORMAT_PDF = 102;

    final boolean galleryImportAllowed;
    final int[] resultFormats;

    GmsDocumentScannerOptions(boolean galleryImportAllowed, int[] resultFormats) {
        this.galleryImportAllowed = galleryImportAllowed;
        this.resultFormats = resultFormats;
    }

    public static final class Builder {
        private boolean galleryImportAllowed;
        private int[] resultFormats = {RESULT_FORMAT_JPEG};

        public Builder setGalleryImportAllowed(boolean allowed) {
            galleryImportAllowed = allowed;
            return this;
        }

        public Builder setResultFormats(int format, int... more) {
            resultFormats = new int[more.length + 1];
            resultFormats[0] = format;
            System.arraycopy(more, 0, resultFormats, 1, more.length);
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(galleryImportAllowed, resultFormats);
        }
    }
}
