/*
 * Pairs an optional high-resolution photo with an optional MLS photo.
 */
package com.galvedex.android.imx.model

data class CarouselPhoto(
    val highResPhoto: Photo?,
    val mlsPhoto: Photo?
)
