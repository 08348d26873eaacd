/*
 * Groups seven optional cost, tax, listing and rent values, each kept as a string; any of them may
 * be null.
 */
package com.galvedex.android.homecomparison.impl.comparison

data class HomeComparisonHoaData(
    val annualTaxAmount: String?,
    val hoaAmount: String?,
    val taxAssessedValue: String?,
    val listingTerms: String?,
    val buyersAgentFee: String?,
    val offerReviewDate: String?,
    val rentZestimate: String?
)
