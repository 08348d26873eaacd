package com.galvedex.android.hdp.affordability.domain

/**
 * The sample loan terms button of a rate card and the tooltip it opens.
 */
data class RatesHubSampleLoanTerms(
    val buttonText: String,
    val tooltipTitle: String?,
    val tooltipBody: String?,
)
