package com.galvedex.android.maps.mapstyle

import com.squareup.moshi.JsonClass

/**
 * One rule of a Google Maps style JSON: the features and elements it applies to and their stylers.
 */
@JsonClass(generateAdapter = true)
data class MapStyleElement(
    val featureType: String? = null,
    val elementType: String? = null,
    val stylers: List<MapStyleElementStyler>? = null,
)
