package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

/**
 * Facts and features of a property as the search service sends them.
 */
@JsonClass(generateAdapter = true)
data class FactsAndFeaturesJson(
    val fullBathroomCount: Int?,
    val halfBathroomCount: Int?,
    val quarterBathroomCount: Int?,
    val threeQuarterBathroomCount: Int?,
)
