/*
 * The probability (a fraction, 1 = 100%) of a climate risk event in the year that lies
 * relativeYear years from now.
 */
package com.galvedex.android.hdp.climatedata.domain

data class ClimateRiskProbability(
    val probability: Double? = null,
    val relativeYear: Int? = null,
)
