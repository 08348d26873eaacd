package com.galvedex.android.hdp.media.gallery.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState

/**
 * What the full-screen gallery's view model tells its event handler about the gallery itself.
 */
sealed interface HdpMediaGalleryEvent : HdpUserEvent {
    /**
     * The selected tab or photo changed: the tabs shown and the layout (selected tab, photo index per tab) now in
     * force.
     */
    data class UpdateGalleryPhotoIndex(
        val tabState: List<HdpMediaGalleryTabState>,
        val galleryLayoutState: HdpMediaGalleryLayoutState,
    ) : HdpMediaGalleryEvent
}
