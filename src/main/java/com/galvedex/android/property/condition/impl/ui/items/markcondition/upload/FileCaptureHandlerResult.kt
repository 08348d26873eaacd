/*
 * Models a capture outcome: either nothing was captured, or a list of file URIs.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.upload

import android.net.Uri

sealed interface FileCaptureHandlerResult {
    data object None : FileCaptureHandlerResult
    data class Files(val uris: List<Uri>) : FileCaptureHandlerResult
}
