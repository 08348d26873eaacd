package com.galvedex.android.paidbuilder.modules.eventing.telemetry

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import javax.inject.Inject

/**
 * Reports taps on the home cards of the paid builder page's carousels: the carousel's placement
 * is the label, and the tapped home's zpid the value when it has one. The viewed home is already
 * named by the page's own page view.
 */
class CarouselTelemetryHandler @Inject constructor(
    private val zillowAnalytics: ZillowAnalyticsInterface,
) {
    @Suppress("UNUSED_PARAMETER")
    fun carouselItemClicked(currentlyViewedZpid: String?, placement: String?, zpidOfClick: String?) {
        val clickedZpid = zpidOfClick?.toLongOrNull()
        if (clickedZpid != null) {
            zillowAnalytics.trackEvent(CATEGORY, ACTION, placement.orEmpty(), clickedZpid)
        } else {
            zillowAnalytics.trackEvent(CATEGORY, ACTION, placement)
        }
    }

    private companion object {
        const val CATEGORY = "Paid Builder HDP"
        const val ACTION = "CarouselItemClicked"
    }
}
