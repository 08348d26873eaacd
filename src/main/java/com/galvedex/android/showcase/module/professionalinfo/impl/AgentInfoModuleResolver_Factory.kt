/*
 * Supplies AgentInfoModuleResolver instances to Dagger. The get method takes an
 * AgentInfoStateBuilder from its Provider on every call and passes it to newInstance, which only
 * calls the resolver constructor. Nothing is shared between calls except the stored provider.
 */
package com.galvedex.android.showcase.module.professionalinfo.impl

import com.galvedex.android.showcase.module.professionalinfo.impl.statebuilder.AgentInfoStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

class AgentInfoModuleResolver_Factory(
    private val agentInfoStateBuilder: Provider<AgentInfoStateBuilder>
) : Factory<AgentInfoModuleResolver> {
    override fun get(): AgentInfoModuleResolver {
        return newInstance(
            agentInfoStateBuilder = agentInfoStateBuilder.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(agentInfoStateBuilder: Provider<AgentInfoStateBuilder>):
                AgentInfoModuleResolver_Factory {
            // The create method only wraps the provider, so no builder is resolved until get runs.
            return AgentInfoModuleResolver_Factory(agentInfoStateBuilder)
        }

        @JvmStatic
        fun newInstance(agentInfoStateBuilder: AgentInfoStateBuilder): AgentInfoModuleResolver {
            return AgentInfoModuleResolver(
                agentInfoStateBuilder = agentInfoStateBuilder
            )
        }
    }
}
