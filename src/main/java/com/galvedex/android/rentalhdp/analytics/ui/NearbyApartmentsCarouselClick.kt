package com.galvedex.android.rentalhdp.analytics.ui

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A tap on a card of the nearby-apartments carousel of a rental's page, with the page type, control
 * id and vertical it is tracked under.
 */
data class NearbyApartmentsCarouselClick(
    val pageType: String,
    val controlId: String,
    val vertical: String,
) : HdpUserEvent, HdpAnalyticsEvent {
    override val name: String
        get() = "NearbyApartmentsCarouselClick"
}
