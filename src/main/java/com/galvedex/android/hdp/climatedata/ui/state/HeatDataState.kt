/*
 * Immutable display state for the heat climate-risk module. It implements ClimateDataState rather
 * than InsurableClimateDataState, so it has no insurance or past-risk fields.
 */
package com.galvedex.android.hdp.climatedata.ui.state

import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider

/**
 * Callers must pass riskTitle and isClimateRiskV3Enabled, and triggerObject defaults to a
 * heat-specific string.
 */
data class HeatDataState(
    override val riskTitle: RiskTitle,
    override val severityLabel: SeverityLabel? = null,
    override val riskDataSource: RiskDataSource? = null,
    override val futureRiskCount: FutureRiskCount? = null,
    override val mapProvider: ElevatedGoogleMapProvider? = null,
    override val triggerObject: String = "climate_risk_heat_module",
    override val isClimateRiskV3Enabled: Boolean
) : ClimateDataState
