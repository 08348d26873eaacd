package com.galvedex.android.hdp.rentals.ui.quickview

import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.quickview.ui.QuickViewState

/**
 * Creates the rentals quick view spoke module from its state.
 */
interface RentalsQuickViewModuleFactory {
    fun create(state: QuickViewState): HdpSpokeModule
}
