package com.galvedex.android.messaging.media.presentation.ui.model

import com.galvedex.android.messaging.media.MediaSize

/**
 * The fitted size of the image on gallery page [index].
 */
data class MediaPreviewImageSize(
    val index: Int,
    val size: MediaSize,
) {
    companion object {
        val default = MediaPreviewImageSize(index = 0, size = MediaSize.zero)
    }
}
