/*
 * Binds the rental price history module factory for the app scope; each create call wraps the
 * given price state result in a new hub module.
 */
package com.galvedex.android.rentalhdp.pricehistory.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.pricehistory.ui.PriceState
import com.galvedex.android.hdp.pricehistory.ui.impl.compose.RentalPriceHistoryHubModule
import com.galvedex.android.rentalhdp.pricehistory.ui.RentalPriceHistoryModuleFactory
import javax.inject.Inject

/**
 * Anvil contributes this as the app-scope binding of RentalPriceHistoryModuleFactory, the
 * HdpModuleTypeFactory for price state results.
 */
@ContributesBinding(AppScope::class)
class RentalPriceHistoryModuleFactoryImpl @Inject constructor() : RentalPriceHistoryModuleFactory {
    /**
     * The state result reaches the module unchanged; this factory does no mapping.
     */
    override fun create(state: HdpUiStateResult<PriceState>): HdpModuleType = RentalPriceHistoryHubModule(state)
}
