/*
 * Holds the selected tab, the zero-based selected photo index, and high-res and visual-refresh
 * display settings.
 */
package com.galvedex.android.hdp.media.gallery.state

data class HdpMediaGalleryLayoutState(
    val selectedTabIndex: Int,
    val highResTogglePosition: HighResTogglePosition,
    val isDefaultHighResImage: Boolean,
    val isVisualRefreshEnabled: Boolean = false,
    val isAsyncImageZoomEnabled: Boolean = false,
    // The photo index of each tab (tab index to photo index), as the gallery's view model keeps it.
    val hdpMediaGalleryTabIndexState: Map<Int, Int> = emptyMap(),
) {
    /** The photo index of the selected tab (0 until one is set). */
    val selectedPhotoIndex: Int
        get() = hdpMediaGalleryTabIndexState[selectedTabIndex] ?: 0
}
