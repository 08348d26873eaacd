package com.galvedex.android.hdp.climatedata.data.impl

import com.galvedex.android.hdp.climatedata.domain.ClimateRiskFemaZone
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskGrowth
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskInsuranceRecommendation
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskInsuranceSeparatePolicy
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskScoreLabel
import com.galvedex.android.hdp.climatedata.domain.FemaZoneRiskLevel
import javax.inject.Inject

/**
 * Maps the climate query's string values onto the domain enums by name (case and spaces aside); a
 * missing or unknown value maps to null.
 */
class ClimateDataMapper @Inject constructor() {

    fun getRiskScoreLabelEnum(label: String?): ClimateRiskScoreLabel? = enumOf<ClimateRiskScoreLabel>(label)

    fun getRiskGrowthEnum(riskGrowth: String?): ClimateRiskGrowth? = enumOf<ClimateRiskGrowth>(riskGrowth)

    fun getInsuranceRecommendationEnum(value: String?): ClimateRiskInsuranceRecommendation? =
        enumOf<ClimateRiskInsuranceRecommendation>(value)

    fun getInsuranceSeparatePolicyEnum(value: String?): ClimateRiskInsuranceSeparatePolicy? =
        enumOf<ClimateRiskInsuranceSeparatePolicy>(value)

    /**
     * FEMA's flood zones: A and V zones (A, AE, AH, AO, AR, A1-A30, A99, V, VE, V1-V30) are special flood hazard
     * areas of high risk; B and shaded X are moderate, C and X minimal, D undetermined.
     */
    fun getFemaZoneEnum(femaZone: String?): ClimateRiskFemaZone? {
        val zone = femaZone?.trim()?.uppercase()?.takeIf { it.isNotEmpty() } ?: return null
        val riskLevel = when {
            zone.startsWith("A") || zone.startsWith("V") -> FemaZoneRiskLevel.HIGH
            zone == "B" || zone.startsWith("X") && zone.contains("SHADED") && !zone.contains("UNSHADED") -> FemaZoneRiskLevel.MODERATE
            zone == "C" || zone.startsWith("X") -> FemaZoneRiskLevel.MINIMAL
            zone == "D" -> FemaZoneRiskLevel.UNDETERMINED
            else -> FemaZoneRiskLevel.UNKNOWN
        }
        return ClimateRiskFemaZone(
            femaZoneName = femaZone.trim(),
            isInSpecialFloodHazardArea = riskLevel == FemaZoneRiskLevel.HIGH,
            riskLevel = riskLevel,
        )
    }

    private inline fun <reified E : Enum<E>> enumOf(value: String?): E? {
        val key = value?.trim()?.uppercase()?.replace(' ', '_') ?: return null
        return enumValues<E>().firstOrNull { it.name == key }
    }
}
