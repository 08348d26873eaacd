/*
 * Dagger factory for PanoInfoBuilder: create() returns this stateless object, and get() constructs
 * a new builder on every call.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object PanoInfoBuilder_Factory : Factory<PanoInfoBuilder> {
    override fun get(): PanoInfoBuilder = newInstance()

    @JvmStatic
    public fun create(): PanoInfoBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): PanoInfoBuilder = PanoInfoBuilder()
}
