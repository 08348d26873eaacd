/*
 * Holds two non-null lists of PhotoCarouselPhotoUrlJson, under the keys photoUrls and
 * photoUrlsHighRes.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoCarouselPropertyJson(val photoUrls: List<PhotoCarouselPhotoUrlJson>, val photoUrlsHighRes: List<PhotoCarouselPhotoUrlJson>)
