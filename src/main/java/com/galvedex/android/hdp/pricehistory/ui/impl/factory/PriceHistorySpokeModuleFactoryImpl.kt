/*
 * Binds PriceHistorySpokeModuleFactory in the app scope through Anvil, with no dependencies to
 * inject. Each call to create wraps the given PriceState, unchanged, in a new
 * PriceHistorySpokeModule and keeps nothing between calls.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.factory

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.pricehistory.ui.PriceState
import com.galvedex.android.hdp.pricehistory.ui.factory.PriceHistorySpokeModuleFactory
import com.galvedex.android.hdp.pricehistory.ui.impl.compose.PriceHistorySpokeModule
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PriceHistorySpokeModuleFactoryImpl @Inject constructor() : PriceHistorySpokeModuleFactory {
    override fun create(state: PriceState): HdpModuleType = PriceHistorySpokeModule(state)
}
