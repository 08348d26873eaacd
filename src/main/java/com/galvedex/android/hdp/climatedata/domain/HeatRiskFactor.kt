/*
 * Holds one property's heat risk data, with every value nullable and defaulting to null.
 * Hand-written equality and hashing cover the temperature percentile and the list of hot days, so
 * matching data gives equal, same-hash instances.
 */
package com.galvedex.android.hdp.climatedata.domain

import com.emergetools.reaper.ReaperInternal

class HeatRiskFactor(
    val source: ClimateDataSource? = null,
    override val riskScore: ClimateRiskScore? = null,
    private val riskGrowth: ClimateRiskGrowth? = null,
    val percentile98Temp: Double? = null,
    val hotDays: List<RiskDaysData>? = null
) : ClimateRiskFactor {
    /**
     * Runs for every construction with a fixed identifier and touches no field.
     */
    init {
        ReaperInternal.logMethodEntry(4018795801055870441L)
    }

    /**
     * Returns false at the first field that differs; a null field matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeatRiskFactor) return false

        if (source != other.source) return false
        if (riskScore != other.riskScore) return false
        if (riskGrowth != other.riskGrowth) return false
        // Boxed comparison, so NaN equals NaN
        if ((percentile98Temp as Any?) != (other.percentile98Temp as Any?)) return false
        if (hotDays != other.hotDays) return false

        return true
    }

    /**
     * Double hashing works on the number's bits, so it agrees with the boxed comparison in equals:
     * NaN hashes alike, while 0.0 and -0.0 both compare and hash differently.
     */
    override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0
        result = 31 * result + (riskScore?.hashCode() ?: 0)
        result = 31 * result + (riskGrowth?.hashCode() ?: 0)
        result = 31 * result + (percentile98Temp?.hashCode() ?: 0)
        result = 31 * result + (hotDays?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HeatRiskFactor(source=$source, riskScore=$riskScore, riskGrowth=$riskGrowth, percentile98Temp=$percentile98Temp, hotDays=$hotDays)"
    }
}
