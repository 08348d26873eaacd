/*
 * Wraps an optional PhotoCarouselPropertyJson under the JSON key "property".
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoCarouselDataJson(val property: PhotoCarouselPropertyJson?)
