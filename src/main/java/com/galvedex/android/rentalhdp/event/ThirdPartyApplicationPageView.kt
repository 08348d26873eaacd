package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Analytics event sent once when the third-party apply button is shown.
 */
class ThirdPartyApplicationPageView : HdpUserEvent, HdpAnalyticsEvent {
    override val name: String = "ThirdPartyApplicationPageView"
}
