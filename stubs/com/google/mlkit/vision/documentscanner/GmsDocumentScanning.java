// Stand-in for com.google.mlkit.vision.documentscanner.GmsDocumentScanning (ML Kit document scanner; not served): scans by importing images chosen in the system picker.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The document scanner. Play services' capture screen is not available, so a scan is an import:
 * the intent opens the system document picker for images (several when the page limit allows),
 * and {@link GmsDocumentScanningResult#fromActivityResultIntent} turns the chosen images into JPEG
 * pages and/or a PDF, as the options ask. Without gallery import there is no way to capture, and
 * the returned task fails.
 */
public final class GmsDocumentScanning {
    private static final int REQUEST_CODE = 0x5ca9;

    /** The options and app context of the last scan started, read when its result is parsed. */
    static volatile Session lastSession;

    private GmsDocumentScanning() {
    }

    @NonNull
    public static GmsDocumentScanner getClient(@NonNull GmsDocumentScannerOptions options) {
        return activity -> startScanIntent(activity, options);
    }

    private static Task<IntentSender> startScanIntent(Activity activity, GmsDocumentScannerOptions options) {
        if (!options.isGalleryImportAllowed()) {
            return Tasks.forException(new UnsupportedOperationException(
                    "Document capture with the camera is not available; only gallery import is"));
        }
        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.getPageLimit() != 1);
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, REQUEST_CODE, pick,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        lastSession = new Session(activity.getApplicationContext(), options);
        return Tasks.forResult(pendingIntent.getIntentSender());
    }

    static final class Session {
        final Context context;
        final GmsDocumentScannerOptions options;

        Session(Context context, GmsDocumentScannerOptions options) {
            this.context = context;
            this.options = options;
        }
    }
}
