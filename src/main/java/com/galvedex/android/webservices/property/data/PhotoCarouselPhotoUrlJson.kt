/*
 * Holds one optional URL string, read from the JSON key "url".
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoCarouselPhotoUrlJson(val url: String?)
