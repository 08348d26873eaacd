/*
 * Holds one property's wind risk data in the same shape as the fire factor: eight nullable values,
 * each defaulting to null. Equality, hashing and the text form are written by hand over all of
 * them, including the private ones. Two instances with the same data therefore compare equal and
 * hash alike.
 */
package com.galvedex.android.hdp.climatedata.domain

import com.emergetools.reaper.ReaperInternal

class WindRiskFactor(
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
        ReaperInternal.logMethodEntry(7685976296267431969L)
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch; a null matches
     * only null, and the lists compare element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindRiskFactor) return false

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
     * equally. For example, if only insuranceSeparatePolicy is set and it hashes to 7, the result
     * is 7.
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
        return "WindRiskFactor(source=$source, riskScore=$riskScore, riskGrowth=$riskGrowth, yearlyProbabilities=$yearlyProbabilities, historicCountAll=$historicCountAll, historicCount10Year=$historicCount10Year, insuranceRecommendation=$insuranceRecommendation, insuranceSeparatePolicy=$insuranceSeparatePolicy)"
    }
}
