/*
 * Holds one property's fire risk data as a value that implements ClimateRiskFactor. Every
 * constructor value is nullable and defaults to null, so callers can build an instance from
 * partial data. Equality, hashing and the text form are written by hand over all eight values,
 * including the private ones. Two instances holding the same data therefore compare equal and hash
 * alike.
 */
package com.galvedex.android.hdp.climatedata.domain

import com.emergetools.reaper.ReaperInternal

class FireRiskFactor(
    val source: ClimateDataSource? = null,
    override val riskScore: ClimateRiskScore? = null,
    private val riskGrowth: ClimateRiskGrowth? = null,
    val yearlyProbabilities: List<ClimateRiskProbability>? = null,
    val historicCountAll: Int? = null,
    private val historicCount10Year: Int? = null,
    private val insuranceRecommendation: ClimateRiskInsuranceRecommendation? = null,
    val insuranceSeparatePolicy: ClimateRiskInsuranceSeparatePolicy? = null
) : ClimateRiskFactor {
    /**
     * Runs once for each construction with a fixed identifier and reads no field.
     */
    init {
        ReaperInternal.logMethodEntry(2003321812260956698L)
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch; a null matches
     * only null, and the lists compare element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FireRiskFactor) return false

        if (source != other.source) return false
        if (riskScore != other.riskScore) return false
        if (riskGrowth != other.riskGrowth) return false
        if (yearlyProbabilities != other.yearlyProbabilities) return false
        if (historicCountAll != other.historicCountAll) return false
        if (historicCount10Year != other.historicCount10Year) return false
        if (insuranceRecommendation != other.insuranceRecommendation) return false
        return insuranceSeparatePolicy == other.insuranceSeparatePolicy
    }

    /**
     * Folds each field with the multiplier 31, counting null as 0, so equal instances always hash
     * equally. For example, if only historicCountAll is 3, the result is 3 times 31 cubed, which
     * is 89373.
     */
    override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0
        result = 31 * result + (riskScore?.hashCode() ?: 0)
        result = 31 * result + (riskGrowth?.hashCode() ?: 0)
        result = 31 * result + (yearlyProbabilities?.hashCode() ?: 0)
        result = 31 * result + (historicCountAll?.hashCode() ?: 0)
        result = 31 * result + (historicCount10Year?.hashCode() ?: 0)
        result = 31 * result + (insuranceRecommendation?.hashCode() ?: 0)
        result = 31 * result + (insuranceSeparatePolicy?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes the private fields, so the printed text shows the full state.
     */
    override fun toString(): String {
        return "FireRiskFactor(source=$source, riskScore=$riskScore, riskGrowth=$riskGrowth, yearlyProbabilities=$yearlyProbabilities, historicCountAll=$historicCountAll, historicCount10Year=$historicCount10Year, insuranceRecommendation=$insuranceRecommendation, insuranceSeparatePolicy=$insuranceSeparatePolicy)"
    }
}
