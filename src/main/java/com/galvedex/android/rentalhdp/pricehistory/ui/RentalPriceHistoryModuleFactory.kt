package com.galvedex.android.rentalhdp.pricehistory.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.pricehistory.ui.PriceState

/**
 * Builds the rental price history hub module.
 */
interface RentalPriceHistoryModuleFactory : HdpModuleTypeFactory<HdpUiStateResult<PriceState>>
