package com.galvedex.android.rentalhdp.analytics.ui

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A tap on a card of the similar-homes carousel of a rental's page, with the clickstream trigger
 * it is tracked under.
 */
data class SimilarHomesForRentCarouselClick(
    val triggerSource: String,
    val triggerObject: String,
    val triggerLocation: String,
) : HdpUserEvent, HdpAnalyticsEvent {
    override val name: String
        get() = "SimilarHomesForRentCarouselClick"
}
