package com.galvedex.android.messaging.media

/**
 * The zoom and pan the gallery draws the current image with. Paging is only allowed while the image
 * is not zoomed in, so a drag pans the zoomed image instead of turning the page.
 */
data class MediaPreviewGalleryPanZoomState(
    val zoom: Float = 1f,
    val pan: MediaPan = MediaPan.zero,
) {
    val scrollEnabled: Boolean
        get() = zoom <= 1f
}
