package com.galvedex.android.hdp.pricehistory.ui.factory

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.pricehistory.ui.PriceAndTaxHistoryState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Factory interface for creating the price and tax history [HdpSpokeModule] and its spoke modules.
 */
interface PriceAndTaxHistoryModuleFactory {
    /**
     * Creates a new instance of [HdpSpokeModule].
     * @param stateResult The state result containing the UI state for the module
     * @param propertyDomain The property domain
     * @param homeMapItem The home map item
     */
    suspend fun create(
        stateResult: HdpUiStateResult<PriceAndTaxHistoryState>,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem
    ): HdpSpokeModule
}
