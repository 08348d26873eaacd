/*
 * Checks how the mapper turns climate query strings into domain enums. Flood zones are trimmed and
 * matched to a risk level and a hazard-area flag, and an unrecognised zone gets an UNKNOWN level.
 * Score labels and policies match by name regardless of case and spacing, and anything unmatched
 * or null maps to null.
 */
package com.galvedex.android.hdp.climatedata.data.impl

import com.galvedex.android.hdp.climatedata.domain.ClimateRiskInsuranceSeparatePolicy
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskScoreLabel
import com.galvedex.android.hdp.climatedata.domain.FemaZoneRiskLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The climate query's values as domain values: FEMA flood zones by their risk, labels and policies by name.
 */
class ClimateDataMapperTest {
    private val mapper = ClimateDataMapper()

    @Test
    fun femaZonesMapToTheirRiskAndHazardArea() {
        // Surrounding spaces are trimmed before matching, and the trimmed name is the one kept.
        val high = mapper.getFemaZoneEnum(" AE ")!!
        assertEquals(FemaZoneRiskLevel.HIGH, high.riskLevel)
        assertEquals(true, high.isInSpecialFloodHazardArea)
        assertEquals("AE", high.femaZoneName)
        assertEquals(FemaZoneRiskLevel.HIGH, mapper.getFemaZoneEnum("VE")!!.riskLevel)
        // Shaded and unshaded X zones differ in risk, and a plain X lies outside the hazard area.
        assertEquals(FemaZoneRiskLevel.MODERATE, mapper.getFemaZoneEnum("X shaded")!!.riskLevel)
        assertEquals(FemaZoneRiskLevel.MINIMAL, mapper.getFemaZoneEnum("X unshaded")!!.riskLevel)
        assertEquals(false, mapper.getFemaZoneEnum("X")!!.isInSpecialFloodHazardArea)
        assertEquals(FemaZoneRiskLevel.UNDETERMINED, mapper.getFemaZoneEnum("D")!!.riskLevel)
        // An unrecognised zone gives an UNKNOWN value, not null; only blank or null input gives
        // null.
        assertEquals(FemaZoneRiskLevel.UNKNOWN, mapper.getFemaZoneEnum("Q")!!.riskLevel)
        assertNull(mapper.getFemaZoneEnum(" "))
        assertNull(mapper.getFemaZoneEnum(null))
    }

    @Test
    fun valuesMapByNameAndUnknownOnesToNull() {
        assertEquals(ClimateRiskScoreLabel.MODERATE, mapper.getRiskScoreLabelEnum("Moderate"))
        // A lower-case name with a space matches a constant written with an underscore.
        assertEquals(
            ClimateRiskInsuranceSeparatePolicy.STRONGLY_RECOMMENDED,
            mapper.getInsuranceSeparatePolicyEnum("strongly recommended"),
        )
        assertNull(mapper.getRiskScoreLabelEnum("catastrophic"))
        assertNull(mapper.getRiskGrowthEnum(null))
    }
}
