/*
 * Carries one home's overview values, all nullable; status, bedrooms and bathrooms are integers,
 * while prices and size are text.
 */
package com.galvedex.android.homecomparison.impl.comparison

data class HomeComparisonOverviewData(
    val status: Int?,
    val price: String?,
    val zEstimate: String?,
    val estimatedMonthlyCost: String?,
    val pricePerSqFt: String?,
    val bedrooms: Int?,
    val bathrooms: Int?,
    val sizeSqFt: String?,
)
