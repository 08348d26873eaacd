/*
 * Delegates to the shared market value factory. It forwards the state result, the property and its
 * map item in the same order and returns that factory's module as is. This class checks none of
 * its inputs and keeps no state. Being a suspend function, it must be called from a coroutine.
 */
package com.galvedex.android.paidbuilderhdp.ui.module

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.marketvalue.ui.MarketValueModuleFactory
import com.galvedex.android.hdp.marketvalue.ui.MarketValueState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * The paid builder page's market value module: the listing pages' market value hub and spoke.
 */
class PaidBuilderMarketValueModuleFactory @Inject constructor(
    private val marketValueModuleFactory: MarketValueModuleFactory,
) {
    suspend fun create(
        state: HdpUiStateResult<MarketValueState>,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
    ): HdpSpokeModule = marketValueModuleFactory.create(state, propertyDomain, homeMapItem)
}
