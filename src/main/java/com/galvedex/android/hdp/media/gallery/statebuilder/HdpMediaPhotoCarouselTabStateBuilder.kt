/*
 * Contract that turns one photo pager state into a gallery tab; the app-scope implementation
 * returns a carousel tab.
 */
package com.galvedex.android.hdp.media.gallery.statebuilder

import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerState

/**
 * Builds a photo carousel tab showing [content].
 */
interface HdpMediaPhotoCarouselTabStateBuilder {
    fun build(content: HdpMediaPhotoPagerState): HdpMediaGalleryTabState
}
