/*
 * Contract that turns one virtual tour page into a gallery tab, so tours can sit beside photo
 * tabs.
 */
package com.galvedex.android.hdp.media.gallery.statebuilder

import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaVirtualTourState

/**
 * Builds a virtual tour tab showing [content].
 */
interface HdpMediaVirtualTourTabStateBuilder {
    fun build(content: HdpMediaVirtualTourState): HdpMediaGalleryTabState
}
