/*
 * Immutable display state for the wind climate-risk module, implementing InsurableClimateDataState
 * with insurance summaries and caption alongside the risk fields.
 */
package com.galvedex.android.hdp.climatedata.ui.state

import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider

/**
 * Has the same fields and defaults as FloodDataState except triggerObject, which defaults to a
 * wind-specific string, so only riskTitle and isClimateRiskV3Enabled are required.
 */
data class WindDataState(
    override val riskTitle: RiskTitle,
    override val severityLabel: SeverityLabel? = null,
    override val riskDataSource: RiskDataSource? = null,
    override val insuranceSummaries: List<InsuranceSummary>? = null, // insurance
    override val insuranceHubCaption: String? = null, // insurance
    override val pastRiskCount: PastRiskCount? = null,
    override val futureRiskCount: FutureRiskCount? = null,
    override val mapProvider: ElevatedGoogleMapProvider? = null,
    override val triggerObject: String = "climate_risk_wind_module" ,
    override val isClimateRiskV3Enabled: Boolean
) : InsurableClimateDataState
