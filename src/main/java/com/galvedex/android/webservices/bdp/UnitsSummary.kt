package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

/**
 * Summary of a building's rental units: bedroom options with their price ranges, and price and size bounds.
 */
@JsonClass(generateAdapter = true)
data class UnitsSummary(
    val bedOptions: List<Int?>?,
    val bedOptionsPriceRanges: List<PriceRange>?,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val minSqft: Int? = null,
    val maxSqft: Int? = null,
)
