package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

/**
 * The data field is nullable, so an absent or null data key gives null.
 */
@JsonClass(generateAdapter = true)
data class PhotoCarouselResultJson(val data: PhotoCarouselDataJson?)
