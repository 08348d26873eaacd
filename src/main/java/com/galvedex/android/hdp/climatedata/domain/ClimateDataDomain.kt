/*
 * Climate data part of the home details domain: its risk factors, map location, and whether the
 * listing hides its climate risk scores.
 */
package com.galvedex.android.hdp.climatedata.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class ClimateDataDomain(
    val riskFactors: List<ClimateRiskFactor> = emptyList(),
    val climateDataMapLocation: ClimateDataMapLocation? = null,
    val hideClimateRiskScore: Boolean = false,
) : DomainPart
