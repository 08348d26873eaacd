/*
 * Dagger factory for ParkingResoFactsBuilder; nothing is injected, so the object is reused as the
 * factory and get() creates a fresh builder.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object ParkingResoFactsBuilder_Factory : Factory<ParkingResoFactsBuilder> {
    override fun get(): ParkingResoFactsBuilder = newInstance()

    @JvmStatic
    public fun create(): ParkingResoFactsBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): ParkingResoFactsBuilder = ParkingResoFactsBuilder()
}
