package com.galvedex.android.hdp.mediastream.ui.event

import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The in-app 3D tour was tapped. [backgroundImageUrl] is the tour's image or link, and
 * [galleryCtaMetadata] the CTA the gallery shows, when there is one.
 */
data class OnVirtualTourClicked(
    val backgroundImageUrl: String,
    val galleryCtaMetadata: GalleryCtaMetadata? = null,
) : HdpUserEvent
