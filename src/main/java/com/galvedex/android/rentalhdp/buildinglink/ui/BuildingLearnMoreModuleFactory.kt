/*
 * Declares how a BuildingLearnMoreState becomes the page module type that shows it.
 */
package com.galvedex.android.rentalhdp.buildinglink.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Creates the building learn-more module.
 */
interface BuildingLearnMoreModuleFactory {
    fun create(state: BuildingLearnMoreState): HdpModuleType
}
