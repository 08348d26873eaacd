/*
 * Declares the read-only properties each per-risk card state exposes, letting the hub's single
 * riskStates list hold both AirDataState and FireDataState.
 */
package com.galvedex.android.hdp.climatedata.ui.state

import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider

public interface ClimateDataState {
    public val riskTitle: RiskTitle
    public val severityLabel: SeverityLabel?
    public val riskDataSource: RiskDataSource?
    public val futureRiskCount: FutureRiskCount?
    public val mapProvider: ElevatedGoogleMapProvider?
    public val triggerObject: String

    public val isClimateRiskV3Enabled: Boolean
}
