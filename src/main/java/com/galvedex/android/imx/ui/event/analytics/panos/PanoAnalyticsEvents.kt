package com.galvedex.android.imx.ui.event.analytics.panos

import com.galvedex.android.imx.analytics.ImxAnalyticsData
import com.galvedex.android.imx.analytics.ImxInteractionAnalyticsEvent

/** A tap anywhere in a pano moved to the pano in that direction. */
object OnPanoClickAnywhereAnalytics : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "click_pano_anywhere"
}

/** A destination marker in a pano. */
object OnPanoDestinationClickedAnalytics : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "click_pano_destination"
}

/** A pano was dragged to look around. */
object OnPanoDraggedAnalytics : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "drag_pano"
}
