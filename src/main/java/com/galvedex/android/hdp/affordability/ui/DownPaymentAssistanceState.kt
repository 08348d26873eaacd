package com.galvedex.android.hdp.affordability.ui

/**
 * The down payment assistance card: how many programs were found, the largest assistance as a
 * short price, and the link that checks eligibility.
 */
data class DownPaymentAssistanceState(
    val resultCount: Int,
    val maxAssistanceFormatted: String,
    val checkEligibilityLink: String,
)
