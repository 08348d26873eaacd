package com.galvedex.android.hdp.climatedata.ui.state

/**
 * A climate risk state that also carries insurance notes, the hub's insurance caption and the past
 * risk count (flood, fire and wind).
 */
interface InsurableClimateDataState : ClimateDataState {
    val insuranceSummaries: List<InsuranceSummary>?
    val insuranceHubCaption: String?
    val pastRiskCount: PastRiskCount?
}
