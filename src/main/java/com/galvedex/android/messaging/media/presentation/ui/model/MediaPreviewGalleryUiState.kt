package com.galvedex.android.messaging.media.presentation.ui.model

import com.galvedex.android.messaging.media.MediaPreviewGalleryPanZoomState

/**
 * What the media gallery draws: whether its header is shown, and the current image's pan and zoom.
 */
data class MediaPreviewGalleryUiState(
    val isHeaderDisplayed: Boolean = true,
    val panZoomState: MediaPreviewGalleryPanZoomState = MediaPreviewGalleryPanZoomState(),
)
