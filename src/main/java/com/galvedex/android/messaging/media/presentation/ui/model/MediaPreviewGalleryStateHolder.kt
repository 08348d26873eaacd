package com.galvedex.android.messaging.media.presentation.ui.model

import com.galvedex.android.messaging.media.MediaPan
import com.galvedex.android.messaging.media.MediaSize
import com.galvedex.android.messaging.media.MediaZoom
import com.galvedex.android.messaging.media.model.GalleryViewableMedia
import com.galvedex.android.messaging.media.model.MessageMediaItem
import kotlinx.coroutines.flow.StateFlow

/**
 * State and callbacks the media gallery UI reads from its view model.
 */
data class MediaPreviewGalleryStateHolder(
    val uiState: StateFlow<MediaPreviewGalleryUiState>,
    val onPhotoTap: () -> Unit,
    val onPhotoDoubleTap: () -> Unit,
    val onPageChange: (Int) -> Unit,
    val onGesture: (MediaPan, MediaZoom) -> Unit,
    val onFinishImageRender: () -> Unit,
    val onImageLoadedFail: (Throwable, GalleryViewableMedia) -> Unit,
    val onImageLoaded: (MediaPreviewImageSize) -> Unit,
    val onViewPortSizeChanged: (MediaSize) -> Unit,
    val onDownloadImageClicked: (MessageMediaItem.Remote.Renderable) -> Unit,
)
