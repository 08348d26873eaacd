/*
 * Pairs an optional high-resolution photo with an optional MLS photo.
 */
package com.galvedex.android.imx.model

data class CarouselPhoto(
    val highResPhoto: Photo?,
    val mlsPhoto: Photo?
) {
    /** The photos this entry holds, high-res first. */
    val allVariants: List<Photo> get() = listOfNotNull(highResPhoto, mlsPhoto)
}
