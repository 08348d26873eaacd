package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

/**
 * Price range of the units with one bedroom count; only its lowest price is read.
 */
@JsonClass(generateAdapter = true)
data class PriceRange(
    val min: Int?,
)
