/*
 * Fits the price and tax history hub into the generic HdpModuleTypeFactory contract. It is
 * injectable with no dependencies, and each create call passes the given state result, unchanged,
 * to a new PriceAndTaxHistoryHubModule.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.factory

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.pricehistory.ui.PriceAndTaxHistoryState
import com.galvedex.android.hdp.pricehistory.ui.impl.compose.PriceAndTaxHistoryHubModule
import javax.inject.Inject

/** Makes the price and tax history hub module of a state result. */
class PriceAndTaxHistoryHubModuleFactory @Inject constructor() :
    HdpModuleTypeFactory<HdpUiStateResult<PriceAndTaxHistoryState>> {
    override fun create(state: HdpUiStateResult<PriceAndTaxHistoryState>): HdpModuleType =
        PriceAndTaxHistoryHubModule(state)
}
