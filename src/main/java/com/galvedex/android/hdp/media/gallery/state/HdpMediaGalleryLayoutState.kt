/*
 * Holds the selected tab, the zero-based selected photo index, and high-res and visual-refresh
 * display settings.
 */
package com.galvedex.android.hdp.media.gallery.state

data class HdpMediaGalleryLayoutState(
    val selectedTabIndex: Int,
    val selectedPhotoIndex: Int,
    val highResTogglePosition: HighResTogglePosition,
    val isDefaultHighResImage: Boolean,
    val isVisualRefreshEnabled: Boolean,
)
