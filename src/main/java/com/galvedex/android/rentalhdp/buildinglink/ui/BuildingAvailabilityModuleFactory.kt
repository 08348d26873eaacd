/*
 * Declares how a BuildingAvailabilityState becomes the page module type that shows it.
 */
package com.galvedex.android.rentalhdp.buildinglink.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Creates the building availability module.
 */
interface BuildingAvailabilityModuleFactory {
    fun create(state: BuildingAvailabilityState): HdpModuleType
}
