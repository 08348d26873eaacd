/*
 * Supplies the two tab builders bound in the app scope. Each wraps its content in the matching tab
 * state class, which decides the title and draws the content. Neither builder holds state or
 * checks its input.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder.tabs

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaPhotoCarouselTabState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaVirtualTourTabState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaVirtualTourState
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaPhotoCarouselTabStateBuilder
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaVirtualTourTabStateBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HdpMediaPhotoCarouselTabStateBuilderImpl @Inject constructor() : HdpMediaPhotoCarouselTabStateBuilder {
    /**
     * Returned as the tab interface, so callers see only its title methods and Content.
     */
    override fun build(content: HdpMediaPhotoPagerState): HdpMediaGalleryTabState = HdpMediaPhotoCarouselTabState(content)
}

@ContributesBinding(AppScope::class)
class HdpMediaVirtualTourTabStateBuilderImpl @Inject constructor() : HdpMediaVirtualTourTabStateBuilder {
    /**
     * Same shape as the carousel builder, but for a virtual tour page.
     */
    override fun build(content: HdpMediaVirtualTourState): HdpMediaGalleryTabState = HdpMediaVirtualTourTabState(content)
}
