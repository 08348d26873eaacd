/*
 * Derives both market snapshot UI states from the same domain part of a property. Each public
 * builder looks up the part and then maps its loaded value through toHdpUiStateResult, copying
 * only the market type and area label. A property with no such part, or whose entry has another
 * type, yields null rather than a result.
 */
package com.galvedex.android.hdp.marketsnapshot.view.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.marketsnapshot.domain.MarketSnapshotDomain
import com.galvedex.android.hdp.marketsnapshot.view.MarketInsightsV2State
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotState
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotStateBuilder
import javax.inject.Inject

/**
 * Takes the market type and area from the property's market snapshot part, with no button yet;
 * loading and errors pass through.
 */
@ContributesBinding(AppScope::class)
class MarketSnapshotStateBuilderImpl @Inject constructor() : MarketSnapshotStateBuilder {
    override fun buildMarketSnapshotState(propertyDomain: PropertyDomain): HdpUiStateResult<MarketSnapshotState>? =
        propertyDomain.marketSnapshotResult()?.toHdpUiStateResult {
            // ctaType is not passed, so it keeps the constructor's default.
            MarketSnapshotState(marketType = it.marketType, areaLabel = it.areaLabel)
        }

    override fun buildMarketInsightsV2State(propertyDomain: PropertyDomain): HdpUiStateResult<MarketInsightsV2State>? =
        propertyDomain.marketSnapshotResult()?.toHdpUiStateResult {
            MarketInsightsV2State(marketType = it.marketType, areaLabel = it.areaLabel)
        }

    /**
     * The map's values are untyped domain parts. The safe cast returns null instead of throwing on
     * a wrong type, but the generic argument itself cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun PropertyDomain.marketSnapshotResult(): DomainPartResult<MarketSnapshotDomain>? =
        domainPartResults[defaultIdentifier(MarketSnapshotDomain::class)] as? DomainPartResult<MarketSnapshotDomain>
}
