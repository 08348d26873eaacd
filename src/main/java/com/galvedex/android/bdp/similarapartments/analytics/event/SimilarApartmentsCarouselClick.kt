package com.galvedex.android.bdp.similarapartments.analytics.event

import com.galvedex.android.bdp.events.BdpUserEvent
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent

/**
 * A tap on the similar apartments carousel, with the clickstream trigger it is tracked under.
 */
data class SimilarApartmentsCarouselClick(
    val triggerLocation: String,
    val triggerObject: String,
    val triggerSource: String,
) : BdpUserEvent, HdpAnalyticsEvent {
    override val name: String
        get() = "SimilarApartmentsCarouselClick"
}
