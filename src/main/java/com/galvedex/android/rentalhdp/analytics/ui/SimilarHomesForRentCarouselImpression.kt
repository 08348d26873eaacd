package com.galvedex.android.rentalhdp.analytics.ui

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The similar-homes carousel of a rental's page came into view, tracked as a module impression.
 */
data class SimilarHomesForRentCarouselImpression(
    override val triggerLocation: String,
    override val triggerObject: String,
) : HdpUserEvent, HdpAnalyticsEvent.HdpModuleImpression
