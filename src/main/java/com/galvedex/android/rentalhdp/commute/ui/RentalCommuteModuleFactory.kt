package com.galvedex.android.rentalhdp.commute.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Creates the rental commute module from its state.
 */
interface RentalCommuteModuleFactory {
    fun create(state: RentalCommuteState): HdpModuleType
}
