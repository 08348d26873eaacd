/*
 * An HdpUserEvent carrying an image url plus optional galleryCtaMetadata and index, both null by
 * default.
 */
package com.galvedex.android.hdp.framework.ui.event

import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata

data class OnMediaImageClick(
    val url: String,
    val galleryCtaMetadata: GalleryCtaMetadata? = null,
    val index: Int? = null
) : HdpUserEvent
