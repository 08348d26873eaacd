/*
 * Reacts to an HDP module being disposed by recording that it was displayed, but only for the
 * community info hub. A matching event sends one analytics event and one telemetry event carrying
 * how long the module was shown, then reports the event as handled. Any other module type is left
 * untouched and reported as unhandled. The class is contributed to the multibound set of display
 * handlers in the compose view-model scope.
 */
package com.galvedex.android.showcase.module.newconcommunity.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoHubModule
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.newconcommunity.impl.analytics.ShowcaseCommunityInfoAnalyticsEvent
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class CommunityInfoDisplayEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseDisplayEventHandler {
    /**
     * The returned Boolean tells the caller whether this handler consumed the event.
     */
    override fun handle(event: OnHdpModuleDisposed): Boolean {
        if (event.hdpModuleType !is CommunityInfoHubModule) {
            return false
        }
        showcaseAnalyticsEventHandler.handle(
            event = ShowcaseCommunityInfoAnalyticsEvent.OnCommunityInfoHubDisplayed
        )
        // The display time goes under the displayLength key, tagged with the event name held in
        // the constant below.
        showcaseTelemetryHandler.handleTelemetry(
            COMMUNITY_INFO_DISPLAYED_TELEMETRY_EVENT_KEY,
            "displayLength" to event.displayTime
        )
        return true
    }

    private companion object {
        private const val COMMUNITY_INFO_DISPLAYED_TELEMETRY_EVENT_KEY =
            "ShowcaseHDP.communityInfoHubDisplayed"
    }
}
