package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * Details of the loan an affordability estimate assumes.
 */
@JsonClass(generateAdapter = true)
data class LoanDetails(
    val rateSource: String?,
)
