/*
 * How a climate risk is expected to change over time, as the climate query reports it. The
 * mapper (ClimateDataMapper) turns the query's value into one of these; the factors only carry it.
 */
package com.galvedex.android.hdp.climatedata.domain

enum class ClimateRiskGrowth {
    INCREASING,
    STEADY,
    DECREASING,
}
