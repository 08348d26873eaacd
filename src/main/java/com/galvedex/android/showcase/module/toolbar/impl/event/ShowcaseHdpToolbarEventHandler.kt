/*
 * Routes toolbar events wrapped in OnShowcaseToolbarEvent for the showcase screen, and returns
 * false for any other event so the caller can pass it on. Anvil adds the handler to a multibound
 * set of ShowcaseEventHandler. A contact-agent tap fans out to analytics, the action handler and
 * telemetry in turn. Every other toolbar event is passed to DefaultHdpEventHandler together with
 * the event's fragmentActivity.
 */
package com.galvedex.android.showcase.module.toolbar.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.toolbar.event.OnShowcaseToolbarEvent
import com.galvedex.android.showcase.module.toolbar.impl.analytics.ShowcaseToolbarAnalyticsEvent
import com.galvedex.android.touring.models.ContactFormLocation
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ShowcaseHdpToolbarEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val defaultEventHandler: DefaultHdpEventHandler
) : ShowcaseEventHandler {
    /**
     * Returns true for every OnShowcaseToolbarEvent, even when the default handler does the work,
     * so the event is treated as handled here.
     */
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        if (event !is OnShowcaseToolbarEvent) return false

        when (val toolbarEvent = event.toolbarEvent) {
            is ShowcaseHdpToolbarEvent.OnContactAgent -> {
                // Analytics fires only for the overflow-menu location, while the action and
                // telemetry steps below run for any location.
                if (toolbarEvent.contactFormLocation == ContactFormLocation.OVERFLOW_MENU) {
                    showcaseAnalyticsEventHandler.handle(ShowcaseToolbarAnalyticsEvent.OnOverflowContactAgentClicked)
                }
                // The calls run one after another, so if an earlier call throws, the later ones
                // are skipped.
                showcaseActionHandler.handle(ShowcaseAction.ContactAgent(toolbarEvent.contactFormLocation))
                showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.menuCTATap")
            }
            else -> defaultEventHandler.onToolbarEvent(toolbarEvent, event.fragmentActivity)
        }
        return true
    }
}
