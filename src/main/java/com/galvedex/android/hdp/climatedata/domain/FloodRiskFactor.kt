/*
 * Carries the flood portion of a property's climate risk data as an immutable value type that
 * implements ClimateRiskFactor.
 */
package com.galvedex.android.hdp.climatedata.domain

/**
 * Every property defaults to null, so any subset may be missing, and callers must null-check each
 * field, including the overridden riskScore.
 */
data class FloodRiskFactor(
    val source: ClimateDataSource? = null,
    override val riskScore: ClimateRiskScore? = null,
    val riskGrowth: ClimateRiskGrowth? = null,
    val femaZone: ClimateRiskFemaZone? = null,
    val yearlyProbabilities: List<ClimateRiskProbability>? = null,
    val historicCountPropertyAll: Int? = null,
    val historicCountProperty10Year: Int? = null,
    val historicCountAll: Int? = null,
    val historicCount10Year: Int? = null,
    val insuranceRecommendation: ClimateRiskInsuranceRecommendation? = null,
    val insuranceSeparatePolicy: ClimateRiskInsuranceSeparatePolicy? = null
) : ClimateRiskFactor
