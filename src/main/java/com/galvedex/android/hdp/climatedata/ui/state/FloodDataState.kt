/*
 * Immutable display state for the flood climate-risk module. It implements
 * InsurableClimateDataState, so besides severity, source, counts and map it carries insurance
 * summaries and a hub caption.
 */
package com.galvedex.android.hdp.climatedata.ui.state

import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider

/**
 * Only riskTitle and isClimateRiskV3Enabled must be passed. Every other field starts as null,
 * except triggerObject, which defaults to a flood-specific string.
 */
data class FloodDataState(
    override val riskTitle: RiskTitle,
    override val severityLabel: SeverityLabel? = null,
    override val riskDataSource: RiskDataSource? = null,
    override val insuranceSummaries: List<InsuranceSummary>? = null, // insurance
    override val insuranceHubCaption: String? = null, // insurance
    override val pastRiskCount: PastRiskCount? = null,
    override val futureRiskCount: FutureRiskCount? = null,
    override val mapProvider: ElevatedGoogleMapProvider? = null,
    override val triggerObject: String = "climate_risk_flood_module" ,
    override val isClimateRiskV3Enabled: Boolean
) : InsurableClimateDataState
