package com.galvedex.android.hdp.media.gallery

import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData

/**
 * Navigation state that launches the Compose HDP media gallery.
 */
public data class LaunchComposeHdpMediaGallery(
    val galleryCtaMetadata: GalleryCtaMetadata? = null,
    val startTabData: HdpMediaLaunchTabData = HdpMediaLaunchTabData.PhotoViewer(),
    val galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration = HdpMediaGalleryLaunchConfiguration(),
) : HdpNavigationState()
