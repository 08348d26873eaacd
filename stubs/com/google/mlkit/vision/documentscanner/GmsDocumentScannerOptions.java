// Stand-in for com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions (ML Kit document scanner; not served).
package com.google.mlkit.vision.documentscanner;

import androidx.annotation.NonNull;

/** What the scanner returns (JPEG pages, a PDF, or both), how it captures, and how many pages. */
public class GmsDocumentScannerOptions {
    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int RESULT_FORMAT_PDF = 102;
    public static final int SCANNER_MODE_FULL = 1;
    public static final int SCANNER_MODE_BASE_WITH_FILTER = 2;
    public static final int SCANNER_MODE_BASE = 3;

    private final int scannerMode;
    private final int[] resultFormats;
    private final boolean galleryImportAllowed;
    private final int pageLimit;

    private GmsDocumentScannerOptions(Builder builder) {
        scannerMode = builder.scannerMode;
        resultFormats = builder.resultFormats.clone();
        galleryImportAllowed = builder.galleryImportAllowed;
        pageLimit = builder.pageLimit;
    }

    boolean hasResultFormat(int format) {
        for (int f : resultFormats) {
            if (f == format) {
                return true;
            }
        }
        return false;
    }

    boolean isGalleryImportAllowed() {
        return galleryImportAllowed;
    }

    /** The most pages a scan may have; 0 means no limit. */
    int getPageLimit() {
        return pageLimit;
    }

    public static class Builder {
        private int scannerMode = SCANNER_MODE_FULL;
        private int[] resultFormats = {RESULT_FORMAT_JPEG, RESULT_FORMAT_PDF};
        private boolean galleryImportAllowed;
        private int pageLimit;

        @NonNull
        public Builder setScannerMode(int scannerMode) {
            this.scannerMode = scannerMode;
            return this;
        }

        @NonNull
        public Builder setResultFormats(int resultFormat, @NonNull int... moreResultFormats) {
            int[] formats = new int[moreResultFormats.length + 1];
            formats[0] = resultFormat;
            System.arraycopy(moreResultFormats, 0, formats, 1, moreResultFormats.length);
            resultFormats = formats;
            return this;
        }

        @NonNull
        public Builder setGalleryImportAllowed(boolean allowed) {
            galleryImportAllowed = allowed;
            return this;
        }

        /** At least 1 page; 0 or less means no limit. */
        @NonNull
        public Builder setPageLimit(int pageLimit) {
            this.pageLimit = Math.max(pageLimit, 0);
            return this;
        }

        @NonNull
        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(this);
        }
    }
}
