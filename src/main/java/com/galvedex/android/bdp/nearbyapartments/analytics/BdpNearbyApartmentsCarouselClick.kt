package com.galvedex.android.bdp.nearbyapartments.analytics

import com.galvedex.android.bdp.events.BdpUserEvent
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent

/**
 * A tap on the nearby apartments carousel, with the clickstream trigger it is tracked under.
 */
data class BdpNearbyApartmentsCarouselClick(
    val triggerLocation: String,
    val triggerSource: String,
    val triggerObject: String,
) : BdpUserEvent, HdpAnalyticsEvent {
    override val name: String
        get() = "BdpNearbyApartmentsCarouselClick"
}
