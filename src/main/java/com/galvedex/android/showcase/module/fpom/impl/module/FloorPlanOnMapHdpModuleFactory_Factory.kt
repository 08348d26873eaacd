/*
 * Supplies FloorPlanOnMapHdpModuleFactory to Dagger, building a new instance on each get() because
 * the factory has no dependencies.
 */
package com.galvedex.android.showcase.module.fpom.impl.module

import dagger.internal.Factory

public object FloorPlanOnMapHdpModuleFactory_Factory : Factory<FloorPlanOnMapHdpModuleFactory> {
    /**
     * No scope or caching here, so each call returns a separate instance.
     */
    override fun get(): FloorPlanOnMapHdpModuleFactory = newInstance()

    @JvmStatic
    public fun create(): FloorPlanOnMapHdpModuleFactory_Factory =
        FloorPlanOnMapHdpModuleFactory_Factory

    @JvmStatic
    public fun newInstance(): FloorPlanOnMapHdpModuleFactory = FloorPlanOnMapHdpModuleFactory()
}
