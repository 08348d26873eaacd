package com.galvedex.android.hdp.marketsnapshot.view

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Builds the market snapshot states from a property's market snapshot part; null when the property
 * has none.
 */
interface MarketSnapshotStateBuilder {
    fun buildMarketSnapshotState(propertyDomain: PropertyDomain): HdpUiStateResult<MarketSnapshotState>?

    fun buildMarketInsightsV2State(propertyDomain: PropertyDomain): HdpUiStateResult<MarketInsightsV2State>?
}
