package com.galvedex.android.feature.claimhome.realtimebuyerpower.models

/**
 * A claimed home's Zestimate (mid) with the low and high ends of its range, as the percentages
 * the home's HomeInfo carries.
 */
data class ZestimateRange(
    val mid: Int,
    val low: Double,
    val high: Double
)
