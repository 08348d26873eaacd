/*
 * Navigation state that opens the media gallery, starting on the photo viewer tab unless another
 * start tab is given.
 */
package com.galvedex.android.hdp.framework.ui

import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData

data class LaunchComposeHdpMediaGallery(
    val galleryCtaMetadata: GalleryCtaMetadata? = null,
    val startTabData: HdpMediaLaunchTabData = HdpMediaLaunchTabData.PhotoViewer()
) : HdpNavigationState()
