/*
 * Holds the immutable inputs for an image gallery: a default test tag, an optional single-column
 * test tag and one ImageState per image, all empty or null by default.
 */
package com.galvedex.android.showcase.ui

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState

public data class ImageGalleryState(
    public val defaultTestTag: String = "",

    public val singleColumnTestTag: String? = null,

    public val imageStates: List<ImageState> = emptyList()
) {

    /**
     * Only mediaImageState is required; events and the button provider stay null when absent.
     */
    public data class ImageState(
        val mediaImageState: MediaImageState,

        val testTag: String = "",
        val onMediaImageClickEvent: HdpUserEvent? = null,
        val onFailedToLoadEvent: HdpUserEvent? = null,

        val buttonProvider: ImageGalleryButtonProvider? = null
    )
}
