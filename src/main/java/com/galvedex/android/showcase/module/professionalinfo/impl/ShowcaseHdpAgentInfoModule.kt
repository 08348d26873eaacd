/*
 * Adapts an AgentInfoState to the HDP module contract so the framework can render it through
 * GetComposable. Because this is a data class, two modules holding equal states compare equal.
 */
package com.galvedex.android.showcase.module.professionalinfo.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.professionalinfo.impl.state.AgentInfoState
import com.galvedex.android.showcase.module.professionalinfo.impl.ui.AgentInfo

/**
 * HdpModuleType wrapper for the Showcase AgentInfo UI.
 */
data class ShowcaseHdpAgentInfoModule(
    private val state: AgentInfoState,
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleAction: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Only state and eventHandler reach AgentInfo. The expansionState, modifier,
        // onModuleAction and onModuleExpanded arguments are accepted to satisfy the override but
        // are not passed on, so the caller's modifier and sheet expansion have no effect here.
        AgentInfo(
            state = state,
            eventHandler = eventHandler
        )
    }
}
