package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

/**
 * A special offer a building runs, with its end date.
 */
@JsonClass(generateAdapter = true)
data class SpecialOffers(
    val description: String?,
    val endDate: String?,
)
