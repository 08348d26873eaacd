package com.galvedex.android.imx.ui.event.analytics

import com.galvedex.android.imx.analytics.ImxAnalyticsData
import com.galvedex.android.imx.analytics.ImxInteractionAnalyticsEvent

/** A tab of the viewer was chosen; the data carries the tab shown at that moment. */
class OnTabClicked : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "click_tab"
    override fun topicTags(imxAnalyticsData: ImxAnalyticsData) = listOf(imxAnalyticsData.selectedTab.name.lowercase())
}

/** The viewer's close button. */
class OnCloseLightboxClicked : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "close_lightbox"
}

/** The high-resolution photographer attribution was opened or closed. */
class OnHighResPhotographerAttributionClicked(private val isExpanding: Boolean) : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "click_photographer_attribution"
    override fun topicTags(imxAnalyticsData: ImxAnalyticsData) = listOf(if (isExpanding) "expand" else "collapse")
}

/** The high-resolution photographer attribution came into view. */
object OnHighResPhotographerAttributionViewed : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "view_photographer_attribution"
}

/** The photographer's website link in the attribution. */
object OnHighResPhotographerAttributionWebsiteClicked : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "click_photographer_website"
}
