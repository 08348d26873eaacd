/*
 * Navigation state that asks the screen to launch a virtual tour for one mappable item.
 */
package com.galvedex.android.hdp.framework.ui

import com.galvedex.android.data.ImageURL
import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * galleryCtaMetadata defaults to null, so callers without gallery call-to-action data can leave it
 * out.
 */
data class LaunchVirtualTour(
    val mappableItem: MappableItem,
    val tourUrl: String,
    val backgroundImageUrl: String,
    val isLmsTour: Boolean,
    val photoUrls: List<ImageURL>?,
    val isHidden: Boolean,
    val galleryCtaMetadata: GalleryCtaMetadata? = null,
) : HdpNavigationState()
