/*
 * The geometry block of a place's details, holding its location.
 */
package com.galvedex.android.hdp.commuter.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Geometry(
    val location: Location?,
)
