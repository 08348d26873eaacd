/*
 * Moshi model of a map image with an optional size and URL.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapImage(
    val size: String?,
    val url: String?,
)
