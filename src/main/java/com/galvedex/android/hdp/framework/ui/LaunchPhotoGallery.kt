/*
 * Navigation state that asks for the photo gallery of one property, opened at a chosen image.
 */
package com.galvedex.android.hdp.framework.ui

import com.galvedex.android.data.ImageURL
import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * zeroBasedIndex picks the starting entry of imageUrls, counting from 0.
 */
data class LaunchPhotoGallery(
    val mappableItemId: MappableItemID,
    val imageUrls: List<ImageURL>,
    val zeroBasedIndex: Int,
    val isZillowOwned: Boolean,
    val isHidden: Boolean,
    val galleryCtaMetadata: GalleryCtaMetadata?,
) : HdpNavigationState()
