package com.galvedex.android.rentalhdp.costsummarycard.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Creates the costs-and-fees summary card module from its state.
 */
interface CostSummaryCardModuleFactory {
    fun create(state: CostSummaryCardMapState): HdpModuleType
}
