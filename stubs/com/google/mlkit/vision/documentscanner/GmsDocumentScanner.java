// Stand-in for com.google.mlkit.vision.documentscanner.GmsDocumentScanner (ML Kit document scanner; not served).
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface GmsDocumentScanner {
    /** The intent to launch for a scan; its result goes to {@link GmsDocumentScanningResult#fromActivityResultIntent}. */
    @NonNull
    Task<IntentSender> getStartScanIntent(@NonNull Activity activity);
}
