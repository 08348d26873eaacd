package com.galvedex.android.hdp.affordability.domain

/**
 * Rate and APR each carry a numeric value and a display label; the last four fields are nullable.
 */
data class RatesHubRateCard(
    val loanProgram: String,
    val rate: Double,
    val rateLabel: String,
    val apr: Double,
    val aprLabel: String,
    val rateSource: String,
    val tag: RatesHubRateTag?,
    val sampleLoanTerms: RatesHubSampleLoanTerms?,
    // Per-tab analytics metadata.
    val tabAnalyticsMetadata: RatesHubAnalyticsMetadata?,
    // Per-tab analytics metadata for the sample loan terms.
    val sampleLoanTermsAnalyticsMetadata: RatesHubAnalyticsMetadata?,
)
