/*
 * Records that the agent info was shown once its HDP module is disposed. It sends an analytics
 * event and also telemetry carrying how long the module was displayed. The class is contributed to
 * the display-handler set of the HDP Compose view-model scope.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.professionalinfo.impl.ShowcaseHdpAgentInfoModule
import com.galvedex.android.showcase.module.agentinfo.impl.analytics.ShowcaseAgentInfoAnalyticsEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
public class AgentInfoDisplayEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseDisplayEventHandler {
    override fun handle(event: OnHdpModuleDisposed): Boolean {
        // Disposal of any other module is declined with false, and nothing is sent for it.
        if (event.hdpModuleType !is ShowcaseHdpAgentInfoModule) return false
        showcaseAnalyticsEventHandler.handle(ShowcaseAgentInfoAnalyticsEvent.OnAgentInfoDisplayed)
        // Analytics is sent before telemetry. Both run for every matching disposal, so each
        // disposal yields one displayed record carrying its displayTime.
        showcaseTelemetryHandler.handleTelemetry(
            "ShowcaseHDP.agentInfoDisplayed",
            "displayLength" to event.displayTime
        )
        return true
    }
}
