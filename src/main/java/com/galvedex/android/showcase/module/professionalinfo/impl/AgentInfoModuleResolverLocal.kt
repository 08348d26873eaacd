/*
 * The agent info resolver with its own module class over the agent info state, whose composable
 * hands its events to the agent info event handler.
 */
package com.galvedex.android.showcase.module.professionalinfo.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.eventing.LocalShowcaseEventHandlerScope
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.showcase.module.professionalinfo.impl.events.AgentInfoEventHandler
import com.galvedex.android.showcase.module.professionalinfo.impl.state.AgentInfoState
import com.galvedex.android.showcase.module.professionalinfo.impl.statebuilder.AgentInfoStateBuilder
import com.galvedex.android.showcase.module.professionalinfo.impl.ui.AgentInfo
import javax.inject.Inject

/**
 * Bound as one entry of the ShowcaseModuleResolver multibinding within
 * AnvilHdpComposeViewModelScope.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class AgentInfoModuleResolver @Inject constructor(
    private val agentInfoStateBuilder: AgentInfoStateBuilder,
    private val agentInfoEventHandler: AgentInfoEventHandler
): ShowcaseModuleResolver {
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        val state = agentInfoStateBuilder.create(propertyDomain)
        // Local data class, so equality and hashing come from state alone. agentInfoEventHandler
        // is captured from the enclosing resolver and is not part of either.
        data class ShowcaseHdpAgentInfoModuleImpl(val state: AgentInfoState): ShowcaseHdpAgentInfoModule {

            @Composable
            override fun GetComposable(expansionState: BottomSheetExpansionBehavior,
                                       eventHandler: (HdpUserEvent) -> Unit,
                                       modifier: Modifier,
                                       callback: ((Int, Int) -> Unit)?,
                                       onModuleExpanded: (Int) -> Unit) {
                // Read during composition. Each AgentInfo action is passed to
                // agentInfoEventHandler inside the event scope's launch, not handled directly in
                // the callback.
                val eventScope = LocalShowcaseEventHandlerScope.current
                AgentInfo(
                    state = state,
                    onAction = eventScope.launch { action -> agentInfoEventHandler.handle(action) }
                )
            }
        }
        // No module is shown when the state builder yields no state
        return state?.let { ShowcaseHdpAgentInfoModuleImpl(it) }.toListOrNull()
    }
}
