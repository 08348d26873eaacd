package com.galvedex.android.maps.mapstyle

import com.squareup.moshi.JsonClass

/**
 * One styler of a map style rule: a color and/or a visibility.
 */
@JsonClass(generateAdapter = true)
data class MapStyleElementStyler(
    val color: String? = null,
    val visibility: String? = null,
)
