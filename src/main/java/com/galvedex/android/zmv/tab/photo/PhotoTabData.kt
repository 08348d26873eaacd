package com.galvedex.android.zmv.tab.photo

import com.galvedex.android.zmv.TabData

/**
 * Data class for the photo tab content containing images to display.
 */
data class PhotoTabData(
    val photos: List<CarouselPhoto>,
    val photographerAttribution: PhotographerAttribution?,
    val initialPhotoIndex: Int? = null,
) : TabData
