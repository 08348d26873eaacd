package com.galvedex.android.showcase.module.professionalinfo.impl.events

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

/**
 * Event definitions for the Showcase Agent Info Card Module.
 *
 * Defines possible user interaction events.
 */
internal sealed interface AgentInfoEvent : ShowcaseEvent {
    /**
     * data class that contains the information regarding the expansion state of the entire Agent Info Card.
     *
     * @param isExpanded Whether the agent info card is expanded to show the full information.
     */
    public data class OnAgentInfoExpansionStateChanged(
        val isExpanded: Boolean,
    ) : AgentInfoEvent

    /**
     * Event triggered when the agent profile sheet entry point is clicked.
     */
    public data object OnAgentProfileSheetEntryPointClicked : AgentInfoEvent
}
