/*
 * Climate risk score with an optional value, bounds and label, all defaulting to null.
 */
package com.galvedex.android.hdp.climatedata.domain

data class ClimateRiskScore(
    val value: Int? = null,
    private val min: Int? = null,
    val max: Int? = null,
    val label: ClimateRiskScoreLabel? = null
)
