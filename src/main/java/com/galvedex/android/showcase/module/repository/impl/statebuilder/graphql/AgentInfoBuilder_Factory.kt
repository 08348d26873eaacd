/*
 * Dagger factory for AgentInfoBuilder; as a stateless object, create() returns itself and each
 * get() constructs a new builder.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object AgentInfoBuilder_Factory : Factory<AgentInfoBuilder> {
    override fun get(): AgentInfoBuilder = newInstance()

    @JvmStatic
    public fun create(): AgentInfoBuilder_Factory = this

    @JvmStatic
    public fun newInstance(): AgentInfoBuilder = AgentInfoBuilder()
}
