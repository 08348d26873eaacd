package com.galvedex.android.paidbuilder.data.analytics

/**
 * Sends the analytics of a builder's contact actions.
 */
interface BuilderProfileAnalyticsHandler {
    fun handle(event: BuilderProfileAnalyticsEvent)
}
