package com.galvedex.android.messaging.media.presentation.ui.gallery

import com.galvedex.android.messaging.media.MediaPan
import com.galvedex.android.messaging.media.MediaSize
import com.galvedex.android.messaging.media.MediaZoom

/**
 * One gesture of the gallery together with the fitted size of the image it applies to.
 */
internal data class PanZoomUpdates(
    val pan: MediaPan,
    val zoom: MediaZoom,
    val imageSize: MediaSize,
)
