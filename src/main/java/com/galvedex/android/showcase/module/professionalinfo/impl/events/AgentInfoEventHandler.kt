/*
 * Routes the Agent Info Card's interaction events to analytics or telemetry, as one of the event
 * handlers contributed into the compose view model scope through Anvil multibinding. Expansion
 * changes become an analytics event that carries the same expanded flag. Profile sheet clicks send
 * a telemetry entry with location TITLE_BAR. Any event that is not an AgentInfoEvent returns
 * false, which reports that this handler did not handle it.
 */
package com.galvedex.android.showcase.module.professionalinfo.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.agentinfo.impl.analytics.ShowcaseAgentInfoAnalyticsEvent
import javax.inject.Inject

/**
 * Event handler implementation for the Showcase Agent Info Card.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class AgentInfoEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) : ShowcaseEventHandler {

    override suspend fun handle(event: ShowcaseEvent): Boolean {
        // This type check also smart-casts the event, so the when below can cover the sealed
        // interface fully without an else branch.
        if (event !is AgentInfoEvent) return false

        when (event) {
            is AgentInfoEvent.OnAgentInfoExpansionStateChanged -> {
                showcaseAnalyticsEventHandler.handle(
                    ShowcaseAgentInfoAnalyticsEvent.OnAgentInfoExpansionStateChanged(
                        isExpanded = event.isExpanded,
                    ),
                )
            }

            AgentInfoEvent.OnAgentProfileSheetEntryPointClicked -> {
                showcaseTelemetryHandler.handleTelemetry(
                    "ShowcaseHDP.agentProfileEntryPointClicked",
                    "location" to "TITLE_BAR",
                )
            }
        }

        // Both branches reach this line, so every AgentInfoEvent returns true once its analytics
        // or telemetry call has returned.
        return true
    }
}
