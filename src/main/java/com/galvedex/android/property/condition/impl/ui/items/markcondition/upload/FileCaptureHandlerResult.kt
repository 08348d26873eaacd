/*
 * Models a capture outcome: nothing was captured, a list of file URIs, or a capture that failed
 * to launch or to return its result.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.upload

import android.net.Uri

sealed interface FileCaptureHandlerResult {
    data object None : FileCaptureHandlerResult
    data class Files(val uris: List<Uri>) : FileCaptureHandlerResult
    data class ImageCaptureLaunchError(val exception: Exception) : FileCaptureHandlerResult
    data object ImageCaptureResultError : FileCaptureHandlerResult
}
