/*
 * The FEMA flood zone of a property: its name (the description strings take it as their argument),
 * whether it lies in a special flood hazard area, and its risk level.
 */
package com.galvedex.android.hdp.climatedata.domain

data class ClimateRiskFemaZone(
    val femaZoneName: String? = null,
    val isInSpecialFloodHazardArea: Boolean? = null,
    val riskLevel: FemaZoneRiskLevel? = null,
)
