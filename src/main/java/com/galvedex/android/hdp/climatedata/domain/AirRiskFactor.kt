/*
 * Air-quality climate risk, with an optional source, score, growth and list of bad-air-day data.
 */
package com.galvedex.android.hdp.climatedata.domain

data class AirRiskFactor(
    val source: ClimateDataSource? = null,
    override val riskScore: ClimateRiskScore? = null,
    private val riskGrowth: ClimateRiskGrowth? = null,
    val badAirDays: List<RiskDaysData>? = null
) : ClimateRiskFactor
