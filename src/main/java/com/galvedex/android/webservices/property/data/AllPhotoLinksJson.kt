package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

/**
 * Links to every photo of a property.
 */
@JsonClass(generateAdapter = true)
data class AllPhotoLinksJson(
    val highResolution: List<String>?,
    val medium: List<String>?,
    val thumbnail: List<String>?,
    val tv: List<String>?,
    val tvCollection: List<String>?,
    val tvHighResolution: List<String>?,
)
