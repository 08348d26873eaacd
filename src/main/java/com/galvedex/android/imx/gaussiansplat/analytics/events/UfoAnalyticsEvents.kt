package com.galvedex.android.imx.gaussiansplat.analytics.events

import com.galvedex.android.imx.analytics.ImxAnalyticsData
import com.galvedex.android.imx.analytics.ImxInteractionAnalyticsEvent
import com.galvedex.android.opengl.Degrees

/** The UFO (Gaussian-splat) view finished loading. */
class OnUfoLoadedAnalytics : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "ufo_loaded"
}

/** The UFO camera moved closer or farther, by [deltaRatio] of its distance. */
class OnUfoZoomedAnalytics(private val isCloser: Boolean, private val deltaRatio: Float) : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "zoom_ufo"
    override fun topicTags(imxAnalyticsData: ImxAnalyticsData) = listOf(if (isCloser) "in" else "out", deltaRatio.toString())
}

/** The UFO camera turned by [deltaYaw]. */
class OnUfoPannedAnalytics(private val deltaYaw: Degrees) : ImxInteractionAnalyticsEvent() {
    override fun code(imxAnalyticsData: ImxAnalyticsData) = "pan_ufo"
    override fun topicTags(imxAnalyticsData: ImxAnalyticsData) = listOf(deltaYaw.toString())
}
