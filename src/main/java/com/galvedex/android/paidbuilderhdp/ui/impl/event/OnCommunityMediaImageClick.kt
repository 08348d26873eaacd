package com.galvedex.android.paidbuilderhdp.ui.impl.event

import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A community image in the paid builder page's media stream was tapped; index is its place in the
 * community gallery.
 */
data class OnCommunityMediaImageClick(
    val url: String,
    val galleryCtaMetadata: GalleryCtaMetadata?,
    val index: Int?,
) : HdpUserEvent
