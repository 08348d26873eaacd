/*
 * Supplies the photo carousel tab of the media gallery, whose title comes from a constructor
 * argument and whose body renders HdpMediaGalleryPhotoCarousel. The pager state is internal rather
 * than private, so other code in the module can read it from the tab.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.media.gallery.impl.R
import com.galvedex.android.hdp.media.gallery.impl.ui.components.HdpMediaGalleryPhotoCarousel
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerState

/**
 * Internal implementation of [HdpMediaGalleryTabState] for the Photo Carousel.
 */
internal class HdpMediaPhotoCarouselTabState(
    internal val photoPagerState: HdpMediaPhotoPagerState,
    private val customTitleResId: Int = R.string.hdp_gallery_photo_pager_tab_title
) : HdpMediaGalleryTabState {
    /**
     * Defaults to the photo pager tab title; passing another resource lets the same carousel back
     * a tab with a different label.
     */
    override fun tabTitleStringResId(): Int = customTitleResId
    
    @Composable
    override fun Content(
        hdpMediaGalleryLayoutState: HdpMediaGalleryLayoutState,
        topInset: Dp,
        onAppBarTitle: (String) -> Unit,
        onUpdateControlsVisibility: (Boolean) -> Unit,
        eventHandler: (HdpUserEvent) -> Unit
    ) {
        // The layout state, the title and controls visibility callbacks, and eventHandler are
        // passed through as received, without wrapping.
        HdpMediaGalleryPhotoCarousel(
            hdpMediaPhotoPagerState = photoPagerState,
            hdpMediaGalleryLayoutState = hdpMediaGalleryLayoutState,
            onAppBarTitle = onAppBarTitle,
            onUpdateControlsVisibility = onUpdateControlsVisibility,
            eventHandler = eventHandler
        )
    }
}
