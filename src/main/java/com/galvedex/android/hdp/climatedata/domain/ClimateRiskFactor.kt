/*
 * Climate risk factor; hasRiskScore needs a non-null score and value.
 */
package com.galvedex.android.hdp.climatedata.domain

interface ClimateRiskFactor {
    val riskScore: ClimateRiskScore?

    fun hasRiskScore(): Boolean = riskScore?.value != null
}
