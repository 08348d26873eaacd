/*
 * Dagger factory for ResoFactsBuilder, which depends on a ParkingResoFactsBuilder supplied through
 * a Provider.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory
import javax.inject.Provider

public class ResoFactsBuilder_Factory(
    private val parkingResoFactsBuilder: Provider<ParkingResoFactsBuilder>,
) : Factory<ResoFactsBuilder> {
    /**
     * The dependency is fetched from the provider only when get() runs, and that provider's
     * scoping decides whether the instance is shared or new each time.
     */
    override fun get(): ResoFactsBuilder = newInstance(parkingResoFactsBuilder.get())

    public companion object {
        @JvmStatic
        public fun create(parkingResoFactsBuilder: Provider<ParkingResoFactsBuilder>):
            ResoFactsBuilder_Factory = ResoFactsBuilder_Factory(parkingResoFactsBuilder)

        @JvmStatic
        public fun newInstance(parkingResoFactsBuilder: ParkingResoFactsBuilder): ResoFactsBuilder
            = ResoFactsBuilder(parkingResoFactsBuilder)
    }
}
