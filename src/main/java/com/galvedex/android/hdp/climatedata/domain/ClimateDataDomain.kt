/*
 * Climate data part of the home details domain: its risk factors and map location.
 */
package com.galvedex.android.hdp.climatedata.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class ClimateDataDomain(
    val riskFactors: List<ClimateRiskFactor> = emptyList(),
    val climateDataMapLocation: ClimateDataMapLocation? = null,
) : DomainPart
