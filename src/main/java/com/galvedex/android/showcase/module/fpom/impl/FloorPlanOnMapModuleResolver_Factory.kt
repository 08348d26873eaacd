/*
 * Builds FloorPlanOnMapModuleResolver for dependency injection through Dagger's Factory contract.
 * The static create wraps three providers in a factory. Each get call then pulls one value from
 * every provider and passes them to newInstance, which calls the resolver constructor in the same
 * parameter order. Nothing is cached here, so each get yields a new resolver.
 */
package com.galvedex.android.showcase.module.fpom.impl

import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpMapStateBuilder
import com.galvedex.android.showcase.module.fpom.impl.statebuilder.FloorPlanOnMapStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Creates [FloorPlanOnMapModuleResolver] instances from the given providers.
 *
 * The dependencies are taken from the providers only when [get] is called.
 */
class FloorPlanOnMapModuleResolver_Factory(
    private val floorPlanOnMapStateBuilder: Provider<FloorPlanOnMapStateBuilder>,
    private val floorPlanOnMapHdpModuleFactory: Provider<FloorPlanOnMapHdpModuleFactory>,
    private val hdpMapStateBuilder: Provider<DefaultHdpMapStateBuilder>,
) : Factory<FloorPlanOnMapModuleResolver> {

    /**
     * Providers are read in the order written, so any side effects of their get calls happen in
     * that order on every call.
     */
    override fun get(): FloorPlanOnMapModuleResolver {
        return newInstance(
            floorPlanOnMapStateBuilder = floorPlanOnMapStateBuilder.get(),
            floorPlanOnMapHdpModuleFactory = floorPlanOnMapHdpModuleFactory.get(),
            hdpMapStateBuilder = hdpMapStateBuilder.get(),
        )
    }

    companion object {
        /**
         * JvmStatic exposes create as a static method to Java callers of the class.
         */
        @JvmStatic
        fun create(
            floorPlanOnMapStateBuilder: Provider<FloorPlanOnMapStateBuilder>,
            floorPlanOnMapHdpModuleFactory: Provider<FloorPlanOnMapHdpModuleFactory>,
            hdpMapStateBuilder: Provider<DefaultHdpMapStateBuilder>,
        ): FloorPlanOnMapModuleResolver_Factory =
            FloorPlanOnMapModuleResolver_Factory(
                floorPlanOnMapStateBuilder,
                floorPlanOnMapHdpModuleFactory,
                hdpMapStateBuilder,
            )

        /**
         * Takes resolved dependencies directly, so callers that already hold them can skip the
         * providers.
         */
        @JvmStatic
        fun newInstance(
            floorPlanOnMapStateBuilder: FloorPlanOnMapStateBuilder,
            floorPlanOnMapHdpModuleFactory: FloorPlanOnMapHdpModuleFactory,
            hdpMapStateBuilder: DefaultHdpMapStateBuilder,
        ): FloorPlanOnMapModuleResolver =
            FloorPlanOnMapModuleResolver(
                floorPlanOnMapStateBuilder,
                floorPlanOnMapHdpModuleFactory,
                hdpMapStateBuilder,
            )
    }
}
