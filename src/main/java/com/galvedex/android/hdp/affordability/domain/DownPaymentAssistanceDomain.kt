package com.galvedex.android.hdp.affordability.domain

/**
 * The down-payment assistance programs found for a home: how many there are and the largest
 * amount one of them offers. Both stay null when the property carries no assistance data.
 */
data class DownPaymentAssistanceDomain(
    val resultCount: Double?,
    val maxAssistance: Double?,
)
