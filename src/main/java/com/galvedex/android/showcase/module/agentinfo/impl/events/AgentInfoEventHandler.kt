/*
 * Routes agent-info UI events to analytics or to telemetry. The class is bound into the
 * event-handler set of the HDP Compose view-model scope. It claims only AgentInfoEvent instances
 * and returns false for anything else.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.agentinfo.impl.analytics.ShowcaseAgentInfoAnalyticsEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class AgentInfoEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseEventHandler {
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        if (event !is AgentInfoEvent) return false
        when (event) {
            is AgentInfoEvent.OnAgentInfoExpansionStateChanged -> showcaseAnalyticsEventHandler.handle(
                ShowcaseAgentInfoAnalyticsEvent.OnAgentInfoExpansionStateChanged(event.isExpanded)
            )

            // A profile entry click produces telemetry only, with no analytics event. Its location
            // is always TITLE_BAR.
            AgentInfoEvent.OnAgentProfileSheetEntryPointClicked ->
                showcaseTelemetryHandler.handleTelemetry(
                    "ShowcaseHDP.agentProfileEntryPointClicked",
                    "location" to "TITLE_BAR"
                )
        }
        // Every AgentInfoEvent reaching this point has had its branch run, so it always reports
        // the event as handled.
        return true
    }
}
