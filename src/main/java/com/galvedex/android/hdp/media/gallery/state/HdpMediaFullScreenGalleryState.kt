/*
 * Groups the toolbar, per-tab states and shared layout state describing the full-screen media
 * gallery.
 */
package com.galvedex.android.hdp.media.gallery.state

import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState

data class HdpMediaFullScreenGalleryState(
    val hdpToolbarState: HdpToolbarState,
    val tabState: List<HdpMediaGalleryTabState>,
    val galleryLayoutState: HdpMediaGalleryLayoutState,
    val isVisualRefreshEnabled: Boolean = false,
)
