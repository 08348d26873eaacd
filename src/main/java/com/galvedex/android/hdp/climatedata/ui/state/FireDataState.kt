/*
 * Immutable state for one climate risk card that adds insurance summaries, an insurance caption
 * and a past risk count to the ClimateDataState fields, with triggerObject defaulting to
 * "climate_risk_fire_module". These three extra properties are overrides, so the
 * InsurableClimateDataState supertype declares them. Hand-written equals, hashCode and toString
 * cover all ten constructor properties, so instances act as values, for example when the hub
 * compares riskStates lists.
 */
package com.galvedex.android.hdp.climatedata.ui.state

import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider

public class FireDataState(
    override val riskTitle: RiskTitle,
    override val severityLabel: SeverityLabel? = null,
    override val riskDataSource: RiskDataSource? = null,
    override val insuranceSummaries: List<InsuranceSummary>? = null,
    override val insuranceHubCaption: String? = null,
    override val pastRiskCount: PastRiskCount? = null,
    override val futureRiskCount: FutureRiskCount? = null,
    override val mapProvider: ElevatedGoogleMapProvider? = null,
    override val triggerObject: String = "climate_risk_fire_module",
    override val isClimateRiskV3Enabled: Boolean,
) : InsurableClimateDataState {

    /**
     * Compares all ten properties with ==, returning false at the first mismatch;
     * insuranceSummaries is compared element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FireDataState) return false

        if (riskTitle != other.riskTitle) return false
        if (severityLabel != other.severityLabel) return false
        if (riskDataSource != other.riskDataSource) return false
        if (insuranceSummaries != other.insuranceSummaries) return false
        if (insuranceHubCaption != other.insuranceHubCaption) return false
        if (pastRiskCount != other.pastRiskCount) return false
        if (futureRiskCount != other.futureRiskCount) return false
        if (mapProvider != other.mapProvider) return false
        if (triggerObject != other.triggerObject) return false

        return isClimateRiskV3Enabled == other.isClimateRiskV3Enabled
    }

    /**
     * Follows the property order of equals; the final Boolean step adds 1231 for true or 1237 for
     * false, so toggling isClimateRiskV3Enabled alone shifts the hash by exactly 6.
     */
    override fun hashCode(): Int {
        var result = riskTitle.hashCode()
        result = 31 * result + (severityLabel?.hashCode() ?: 0)
        result = 31 * result + (riskDataSource?.hashCode() ?: 0)
        result = 31 * result + (insuranceSummaries?.hashCode() ?: 0)
        result = 31 * result + (insuranceHubCaption?.hashCode() ?: 0)
        result = 31 * result + (pastRiskCount?.hashCode() ?: 0)
        result = 31 * result + (futureRiskCount?.hashCode() ?: 0)
        result = 31 * result + (mapProvider?.hashCode() ?: 0)
        result = 31 * result + triggerObject.hashCode()
        result = 31 * result + isClimateRiskV3Enabled.hashCode()

        return result
    }

    override fun toString(): String {
        return "FireDataState(riskTitle=$riskTitle, severityLabel=$severityLabel, " +
            "riskDataSource=$riskDataSource, insuranceSummaries=$insuranceSummaries, " +
            "insuranceHubCaption=$insuranceHubCaption, pastRiskCount=$pastRiskCount, " +
            "futureRiskCount=$futureRiskCount, mapProvider=$mapProvider, " +
            "triggerObject=$triggerObject, isClimateRiskV3Enabled=$isClimateRiskV3Enabled)"
    }
}
