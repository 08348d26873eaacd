package com.galvedex.android.property.condition.impl.ui.items.markcondition.upload

import android.net.Uri
import com.galvedex.zdocs.capture.listeners.ZDocsCaptureActivityResultListener

/**
 * Turns the ML Kit scan's outcome into a file capture result: the scanned page's image, a failed
 * scan, or nothing when cancelled.
 */
class MlKitCaptureResultListener(
    private val onResult: (FileCaptureHandlerResult) -> Unit,
) : ZDocsCaptureActivityResultListener {
    override fun onResultSuccess(pdfUri: Uri?, thumbnailImageUri: Uri?) {
        onResult(thumbnailImageUri?.let { FileCaptureHandlerResult.Files(listOf(it)) } ?: FileCaptureHandlerResult.None)
    }

    override fun onResultFailed() {
        onResult(FileCaptureHandlerResult.ImageCaptureResultError)
    }

    override fun onResultCanceled() {
        onResult(FileCaptureHandlerResult.None)
    }
}
