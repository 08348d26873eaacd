/*
 * Defines the analytics events for the agent card's sheet, each a singleton that supplies its
 * event code and the agent card component path as its rid.
 */
package com.galvedex.android.imx.ui.event.analytics.agent

import com.galvedex.android.imx.analytics.ImxAnalyticsData
import com.galvedex.android.imx.analytics.ImxInteractionAnalyticsEvent

/** The agent card's sheet was closed. */
object OnProfileBottomSheetDismissedAnalytics : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "close_agent_card"
    /**
     * Both events return this same rid, so only the code tells them apart.
     */
    override fun rid(imxAnalyticsData: ImxAnalyticsData) = "media_lightbox_component|agent_card"
}

/** The agent card's profile link. */
object OnProfileLinkClickedAnalytics : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "click_agent_profile"
    override fun rid(imxAnalyticsData: ImxAnalyticsData) = "media_lightbox_component|agent_card"
}
