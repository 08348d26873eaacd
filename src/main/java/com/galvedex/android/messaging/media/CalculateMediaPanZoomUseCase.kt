package com.galvedex.android.messaging.media

import javax.inject.Inject
import kotlin.math.max

/**
 * Applies a gesture to the previous pan and zoom of a gallery image. The zoom stays between 1x and
 * [MAX_ZOOM]; the pan keeps the zoomed image covering the viewport, so it is zero on an axis where
 * the zoomed image fits inside the viewport.
 */
class CalculateMediaPanZoomUseCase @Inject constructor() {

    operator fun invoke(
        previousPanZoomState: MediaPreviewGalleryPanZoomState,
        imageSize: MediaSize,
        viewPortSize: MediaSize,
        pan: MediaPan,
        zoom: MediaZoom,
    ): MediaPreviewGalleryPanZoomState {
        val newZoom = (previousPanZoomState.zoom * zoom.value).coerceIn(MIN_ZOOM, MAX_ZOOM)
        // The image is scaled about the viewport's centre, so it may move half its overflow each way.
        val maxX = max(0f, (imageSize.width * newZoom - viewPortSize.width) / 2)
        val maxY = max(0f, (imageSize.height * newZoom - viewPortSize.height) / 2)
        val newPan = previousPanZoomState.pan + pan
        return MediaPreviewGalleryPanZoomState(
            zoom = newZoom,
            pan = MediaPan(
                x = newPan.x.coerceIn(-maxX, maxX),
                y = newPan.y.coerceIn(-maxY, maxY),
            ),
        )
    }

    private companion object {
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 5f
    }
}
