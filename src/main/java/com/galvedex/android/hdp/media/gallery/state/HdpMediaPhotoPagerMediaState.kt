/*
 * Describes what one pager page holds: either a photo page with optional high-res and MLS variants
 * and a flag for whether the device uses high-res, or a page drawn by a composable module.
 */
package com.galvedex.android.hdp.media.gallery.state

import com.galvedex.android.hdp.media.gallery.ui.HdpMediaContentProvider

import com.galvedex.android.hdp.media.gallery.HdpMediaPhotoPagerComposableModule

/**
 * Sealed, so these two nested classes are the only kinds of page, and a when over a page can cover
 * both without an else branch.
 */
sealed interface HdpMediaPhotoPagerMediaState {

    /**
     * The state of media photo pager
     * @property isDeviceUsingHighRes [Boolean] indicates whether it is high-res current device
     * @property highResPhoto [HdpMediaPhotoState] (Optional): the data for the high-resolution photo.
     * @property mlsPhoto [HdpMediaPhotoState] (Optional): the data for the MLS photo.
     */
    data class HdpMediaPhotoPagerMediaPhotoState(
        val isDeviceUsingHighRes: Boolean,
        val highResPhoto: HdpMediaPhotoState?,
        val mlsPhoto: HdpMediaPhotoState?,
        // What the page shows under its photo (a caption), if anything.
        val captionProvider: HdpMediaContentProvider? = null,
    ) : HdpMediaPhotoPagerMediaState

    /**
     * The state of media composable
     * @property composableModule [HdpMediaPhotoPagerComposableModule] that contains the composable to display
     */
    data class HdpMediaPhotoPagerMediaComposableState(
        val composableModule: HdpMediaPhotoPagerComposableModule
    ) : HdpMediaPhotoPagerMediaState
}
