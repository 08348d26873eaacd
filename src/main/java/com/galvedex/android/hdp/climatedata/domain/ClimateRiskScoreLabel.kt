/*
 * The severity label of a climate risk score; the state builders show its name in sentence case.
 * The mapper (ClimateDataMapper) turns the query's label into one of these.
 */
package com.galvedex.android.hdp.climatedata.domain

enum class ClimateRiskScoreLabel {
    MINIMAL,
    MINOR,
    MODERATE,
    MAJOR,
    SEVERE,
    EXTREME,
}
