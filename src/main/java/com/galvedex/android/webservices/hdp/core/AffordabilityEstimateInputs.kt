package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * Inputs of an affordability estimate: the loan it assumes.
 */
@JsonClass(generateAdapter = true)
data class AffordabilityEstimateInputs(
    val loan: LoanDetails?,
)
