/*
 * Two stateless factories, each bound into AppScope for its own interface, that wrap a state in
 * its module. The learn-more state goes into BuildingLearnMoreModule and the availability state
 * into BuildingAvailabilityModule.
 */
package com.galvedex.android.rentalhdp.buildinglink.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingAvailabilityModuleFactory
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingAvailabilityState
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingLearnMoreModuleFactory
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingLearnMoreState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BuildingLearnMoreModuleFactoryImpl @Inject constructor() : BuildingLearnMoreModuleFactory {
    /**
     * Builds a new module on each call; no instance is cached or shared.
     */
    override fun create(state: BuildingLearnMoreState): HdpModuleType = BuildingLearnMoreModule(state)
}

/**
 * The state passed in is not checked here; any filtering happens in the state builders.
 */
@ContributesBinding(AppScope::class)
class BuildingAvailabilityModuleFactoryImpl @Inject constructor() : BuildingAvailabilityModuleFactory {
    override fun create(state: BuildingAvailabilityState): HdpModuleType = BuildingAvailabilityModule(state)
}
