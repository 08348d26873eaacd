package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonClass

/**
 * The map bounds a search covers. Equality compares the coordinates as Double.compare does, so
 * NaN equals NaN and 0.0 differs from -0.0.
 */
@JsonClass(generateAdapter = true)
data class RegionBoundaries(
    val eastLongitude: Double,
    val northLatitude: Double,
    val southLatitude: Double,
    val westLongitude: Double
)
