// Stand-in for com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult (ML Kit document scanner; not served): makes JPEG pages and a PDF from the chosen images.
package com.google.mlkit.vision.documentscanner;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The outcome of a scan: the pages as JPEG files and/or one PDF, depending on the requested
 * formats. The files are written to the app's cache ("mlkit_docscan"); images are scaled so their
 * longer side is at most {@value #MAX_EDGE_PX} px.
 */
public final class GmsDocumentScanningResult {
    static final int MAX_EDGE_PX = 2048;
    private static final int JPEG_QUALITY = 90;

    private final List<Page> pages;
    private final Pdf pdf;

    private GmsDocumentScanningResult(@Nullable List<Page> pages, @Nullable Pdf pdf) {
        this.pages = pages == null ? null : Collections.unmodifiableList(pages);
        this.pdf = pdf;
    }

    /** The JPEG pages, or null when JPEG was not requested. */
    @Nullable
    public List<Page> getPages() {
        return pages;
    }

    /** The PDF, or null when PDF was not requested. */
    @Nullable
    public Pdf getPdf() {
        return pdf;
    }

    /**
     * The result carried by the scan activity's result intent; null when there is none (no intent,
     * nothing chosen) or the images could not be read.
     */
    @Nullable
    public static GmsDocumentScanningResult fromActivityResultIntent(@Nullable Intent intent) {
        if (intent == null) {
            return null;
        }
        List<Uri> images = chosenUris(intent);
        GmsDocumentScanning.Session session = GmsDocumentScanning.lastSession;
        if (session != null && session.options.getPageLimit() > 0 && images.size() > session.options.getPageLimit()) {
            images = new ArrayList<>(images.subList(0, session.options.getPageLimit()));
        }
        if (images.isEmpty()) {
            return null;
        }
        if (session == null) {
            // No scan was started in this process, so there is nowhere to write files: the chosen
            // images are returned as they are.
            List<Page> pages = new ArrayList<>();
            for (Uri uri : images) {
                pages.add(new Page(uri));
            }
            return new GmsDocumentScanningResult(pages, null);
        }
        try {
            return render(session, images);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static List<Uri> chosenUris(Intent intent) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty() && intent.getData() != null) {
            uris.add(intent.getData());
        }
        return uris;
    }

    private static GmsDocumentScanningResult render(GmsDocumentScanning.Session session, List<Uri> images)
            throws IOException {
        Context context = session.context;
        File dir = new File(context.getCacheDir(), "mlkit_docscan");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String stem = "scan_" + System.currentTimeMillis();
        boolean wantJpeg = session.options.hasResultFormat(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG);
        boolean wantPdf = session.options.hasResultFormat(GmsDocumentScannerOptions.RESULT_FORMAT_PDF);

        List<Page> pages = wantJpeg ? new ArrayList<>() : null;
        PdfDocument document = wantPdf ? new PdfDocument() : null;
        try {
            for (int i = 0; i < images.size(); i++) {
                Bitmap bitmap = decode(context.getContentResolver(), images.get(i));
                try {
                    if (pages != null) {
                        File file = new File(dir, stem + "_" + (i + 1) + ".jpg");
                        try (OutputStream out = new FileOutputStream(file)) {
                            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                                throw new IOException("JPEG encoding failed for page " + (i + 1));
                            }
                        }
                        pages.add(new Page(Uri.fromFile(file)));
                    }
                    if (document != null) {
                        PdfDocument.Page page = document.startPage(
                                new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i + 1).create());
                        Canvas canvas = page.getCanvas();
                        canvas.drawColor(android.graphics.Color.WHITE);
                        canvas.drawBitmap(bitmap, 0f, 0f, null);
                        document.finishPage(page);
                    }
                } finally {
                    bitmap.recycle();
                }
            }
            Pdf pdf = null;
            if (document != null) {
                File file = new File(dir, stem + ".pdf");
                try (OutputStream out = new FileOutputStream(file)) {
                    document.writeTo(out);
                }
                pdf = new Pdf(Uri.fromFile(file), images.size());
            }
            return new GmsDocumentScanningResult(pages, pdf);
        } finally {
            if (document != null) {
                document.close();
            }
        }
    }

    /** Decodes the image upright (EXIF rotation applied on API 28+), scaled to at most MAX_EDGE_PX. */
    private static Bitmap decode(ContentResolver resolver, Uri uri) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ImageDecoder.decodeBitmap(ImageDecoder.createSource(resolver, uri), (decoder, info, source) -> {
                decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                int w = info.getSize().getWidth();
                int h = info.getSize().getHeight();
                float scale = Math.min(1f, (float) MAX_EDGE_PX / Math.max(w, h));
                if (scale < 1f) {
                    decoder.setTargetSize(Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)));
                }
            });
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + uri);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longEdge = Math.max(bounds.outWidth, bounds.outHeight);
        while (longEdge / (options.inSampleSize * 2) >= MAX_EDGE_PX) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(resolver, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        int edge = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (edge > MAX_EDGE_PX) {
            float scale = (float) MAX_EDGE_PX / edge;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return bitmap;
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    /** One scanned page. */
    public static final class Page {
        private final Uri imageUri;

        Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        @NonNull
        public Uri getImageUri() {
            return imageUri;
        }
    }

    /** The scan as one PDF file. */
    public static final class Pdf {
        private final Uri uri;
        private final int pageCount;

        Pdf(Uri uri, int pageCount) {
            this.uri = uri;
            this.pageCount = pageCount;
        }

        @NonNull
        public Uri getUri() {
            return uri;
        }

        public int getPageCount() {
            return pageCount;
        }
    }
}
