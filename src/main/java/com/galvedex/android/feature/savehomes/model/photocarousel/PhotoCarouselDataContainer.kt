/*
 * Holds mutable, nullable lists of photo URLs, standard and high-resolution.
 */
package com.galvedex.android.feature.savehomes.model.photocarousel

data class PhotoCarouselDataContainer(
    var photoUrls: List<String>? = null,
    var photoUrlsHighRes: List<String>? = null
)
