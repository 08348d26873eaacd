/*
 * The insurance recommendation of a climate risk, as the climate query reports it. The mapper
 * (ClimateDataMapper) turns the query's value into one of these; the factors only carry it.
 */
package com.galvedex.android.hdp.climatedata.domain

enum class ClimateRiskInsuranceRecommendation {
    NOT_RECOMMENDED,
    RECOMMENDED,
    STRONGLY_RECOMMENDED,
    LIKELY_REQUIRED,
}
