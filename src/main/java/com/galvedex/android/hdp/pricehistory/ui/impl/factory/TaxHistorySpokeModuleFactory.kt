/*
 * Wraps a TaxState in a new TaxHistorySpokeModule. It has no interface and no Anvil binding, so
 * callers inject this concrete class directly through its empty constructor.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.factory

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.pricehistory.ui.TaxState
import com.galvedex.android.hdp.pricehistory.ui.impl.compose.TaxHistorySpokeModule
import javax.inject.Inject

/** Makes the tax history spoke module. */
class TaxHistorySpokeModuleFactory @Inject constructor() {
    fun create(state: TaxState): HdpModuleType = TaxHistorySpokeModule(state)
}
