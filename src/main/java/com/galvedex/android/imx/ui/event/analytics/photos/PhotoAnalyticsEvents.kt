package com.galvedex.android.imx.ui.event.analytics.photos

import com.galvedex.android.imx.analytics.ImxAnalyticsData
import com.galvedex.android.imx.analytics.ImxInteractionAnalyticsEvent

/** The photos were swiped, to the next photo or back. */
class OnPhotoSwipedAnalytics(private val isPhotoNext: Boolean) : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "swipe_photo"
    override fun topicTags(imxAnalyticsData: ImxAnalyticsData) = listOf(if (isPhotoNext) "next" else "previous")
}

/** A photo was zoomed in or back out. */
class OnPhotoZoomedAnalytics(private val isZoomingIn: Boolean) : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "zoom_photo"
    override fun topicTags(imxAnalyticsData: ImxAnalyticsData) = listOf(if (isZoomingIn) "in" else "out")
}
