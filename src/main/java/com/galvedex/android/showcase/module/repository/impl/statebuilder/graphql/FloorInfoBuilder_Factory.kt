/*
 * Dagger factory for FloorInfoBuilder: create() hands back this singleton object, while get() and
 * newInstance() each construct a fresh FloorInfoBuilder.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object FloorInfoBuilder_Factory : Factory<FloorInfoBuilder> {
    override fun get(): FloorInfoBuilder = newInstance()

    @JvmStatic
    public fun create(): FloorInfoBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): FloorInfoBuilder = FloorInfoBuilder()
}
