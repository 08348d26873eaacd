/*
 * A point in a Places response, in degrees.
 */
package com.galvedex.android.hdp.commuter.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    val lat: Double,
    val lng: Double,
)
