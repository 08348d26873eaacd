package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Analytics event of a click on the third-party apply button.
 */
class ThirdPartyApplyNowClick : HdpUserEvent, HdpAnalyticsEvent {
    override val name: String = "ThirdPartyApplyNowClick"
}
