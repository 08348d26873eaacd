/*
 * Declares the suspending factory that turns the market value state result, together with the
 * property's domain data and the home's map item, into the off-market page's market value spoke
 * module.
 */
package com.galvedex.android.off.market.hdp.view.pub.hubandspoke.marketvalue

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.marketvalue.ui.MarketValueState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Builds the off-market page's market value hub and spoke.
 */
interface OmhdpMarketValueModuleFactory {
    suspend fun create(
        stateResult: HdpUiStateResult<MarketValueState>,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
    ): HdpSpokeModule
}
