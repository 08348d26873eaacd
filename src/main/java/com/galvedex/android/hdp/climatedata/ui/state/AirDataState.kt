/*
 * Immutable state for one climate risk card that implements ClimateDataState, with triggerObject
 * defaulting to "climate_risk_air_module". Its equals, hashCode and toString are written by hand
 * over all seven constructor properties, so instances built from the same values compare equal and
 * hash alike, as a data class would.
 */
package com.galvedex.android.hdp.climatedata.ui.state

import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider

public class AirDataState(
    override val riskTitle: RiskTitle,
    override val severityLabel: SeverityLabel? = null,
    override val riskDataSource: RiskDataSource? = null,
    override val futureRiskCount: FutureRiskCount? = null,
    override val mapProvider: ElevatedGoogleMapProvider? = null,
    override val triggerObject: String = "climate_risk_air_module",
    override val isClimateRiskV3Enabled: Boolean,
) : ClimateDataState {

    /**
     * Checks identity first, then each property in declaration order with ==, stopping at the
     * first mismatch; two null optional fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirDataState) return false

        if (riskTitle != other.riskTitle) return false
        if (severityLabel != other.severityLabel) return false
        if (riskDataSource != other.riskDataSource) return false
        if (futureRiskCount != other.futureRiskCount) return false
        if (mapProvider != other.mapProvider) return false
        if (triggerObject != other.triggerObject) return false

        return isClimateRiskV3Enabled == other.isClimateRiskV3Enabled
    }

    /**
     * Folds the same seven properties as equals with the 31-multiplier pattern, with null as 0, so
     * equal states always hash alike; the last step adds 1231 for true or 1237 for false.
     */
    override fun hashCode(): Int {
        var result = riskTitle.hashCode()
        result = 31 * result + (severityLabel?.hashCode() ?: 0)
        result = 31 * result + (riskDataSource?.hashCode() ?: 0)
        result = 31 * result + (futureRiskCount?.hashCode() ?: 0)
        result = 31 * result + (mapProvider?.hashCode() ?: 0)
        result = 31 * result + triggerObject.hashCode()
        result = 31 * result + isClimateRiskV3Enabled.hashCode()

        return result
    }

    override fun toString(): String {
        return "AirDataState(riskTitle=$riskTitle, severityLabel=$severityLabel, " +
            "riskDataSource=$riskDataSource, futureRiskCount=$futureRiskCount, " +
            "mapProvider=$mapProvider, triggerObject=$triggerObject, " +
            "isClimateRiskV3Enabled=$isClimateRiskV3Enabled)"
    }
}
