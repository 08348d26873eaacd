/*
 * Declares the UI events of the agent info module: a change in its expanded state and a tap on the
 * profile sheet entry point. Both are consumed by AgentInfoEventHandler.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.events

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

public sealed interface AgentInfoEvent : ShowcaseEvent {
    /** The event to show/hide the agent info */
    public data class OnAgentInfoExpansionStateChanged(public val isExpanded: Boolean) : AgentInfoEvent

    /** The event to denote agent profile sheet's entry point is clicked */
    public data object OnAgentProfileSheetEntryPointClicked : AgentInfoEvent
}
