package com.galvedex.android.hdp.climatedata.data.impl

import com.galvedex.android.hdp.climatedata.domain.ClimateRiskFemaZone
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskGrowth
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskInsuranceRecommendation
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskInsuranceSeparatePolicy
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskScoreLabel
import com.galvedex.android.hdp.climatedata.domain.FemaZoneRiskLevel
import javax.inject.Inject

/**
 * Turns the climate query's text values into the domain's types. A value names its constant
 * (ignoring case, spaces and dashes taken as underscores); an unknown or missing value gives null.
 */
class ClimateDataMapper @Inject constructor() {
    fun getRiskScoreLabelEnum(label: String?): ClimateRiskScoreLabel? = label.toEnum<ClimateRiskScoreLabel>()

    fun getRiskGrowthEnum(riskGrowth: String?): ClimateRiskGrowth? = riskGrowth.toEnum<ClimateRiskGrowth>()

    fun getInsuranceRecommendationEnum(recommendation: String?): ClimateRiskInsuranceRecommendation? =
        recommendation.toEnum<ClimateRiskInsuranceRecommendation>()

    fun getInsuranceSeparatePolicyEnum(separatePolicy: String?): ClimateRiskInsuranceSeparatePolicy? =
        separatePolicy.toEnum<ClimateRiskInsuranceSeparatePolicy>()

    /**
     * A FEMA flood zone from its name: zones A and V (and their subzones) are special flood hazard
     * areas of high risk; B and shaded X (X500) are moderate; C and X are minimal; D is
     * undetermined. Any other name keeps its name with an unknown level.
     */
    fun getFemaZoneEnum(femaZone: String?): ClimateRiskFemaZone? {
        val name = femaZone?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val zone = name.uppercase()
        val level = when {
            zone.startsWith("A") || zone.startsWith("V") -> FemaZoneRiskLevel.HIGH
            zone == "B" || zone == "X500" || zone.startsWith("X SHADED") || zone == "SHADED X" -> FemaZoneRiskLevel.MODERATE
            zone == "C" || zone == "X" || zone.startsWith("X UNSHADED") -> FemaZoneRiskLevel.MINIMAL
            zone == "D" -> FemaZoneRiskLevel.UNDETERMINED
            else -> FemaZoneRiskLevel.UNKNOWN
        }
        return ClimateRiskFemaZone(
            femaZoneName = name,
            isInSpecialFloodHazardArea = level == FemaZoneRiskLevel.HIGH,
            riskLevel = level,
        )
    }

    private inline fun <reified E : Enum<E>> String?.toEnum(): E? {
        val key = this?.trim()?.uppercase()?.replace(' ', '_')?.replace('-', '_') ?: return null
        return enumValues<E>().firstOrNull { it.name == key }
    }
}
