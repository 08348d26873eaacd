/*
 * Resolves the agent info showcase module. The injected state builder turns a property into an
 * optional card state. resolve wraps that state in a showcase agent info module and passes the
 * possibly absent module through toListOrNull to form its result.
 */
package com.galvedex.android.showcase.module.professionalinfo.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.showcase.module.professionalinfo.impl.statebuilder.AgentInfoStateBuilder
import javax.inject.Inject

/**
 * Anvil adds this resolver to the compose view-model scope's multibinding under the AGENT_INFO
 * module key.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
@ShowcaseModuleKey(ShowcaseModule.AGENT_INFO)
class AgentInfoModuleResolver @Inject constructor(
    private val agentInfoStateBuilder: AgentInfoStateBuilder,
): ShowcaseModuleResolver {
    /**
     * The agent info card's taps reach the agent info event handler through the showcase event
     * wrapper, as every showcase module's do.
     */
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // create suspends and may return null, which means the property gets no agent info card.
        val state = agentInfoStateBuilder.create(propertyDomain)
        return state?.let { ShowcaseHdpAgentInfoModule(it) }.toListOrNull()
    }
}
