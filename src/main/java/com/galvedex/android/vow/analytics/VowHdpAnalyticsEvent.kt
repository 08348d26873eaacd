package com.galvedex.android.vow.analytics

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Analytics events of the VOW gate on the listing page: the gate (upsell card, CTA button or media
 * CTA) was shown or clicked. [triggerSource] says which gate.
 */
sealed class VowHdpAnalyticsEvent(override val name: String) : HdpUserEvent, HdpAnalyticsEvent {
    abstract val triggerSource: VowHdpAnalyticsEventTriggerSource

    /** The VOW gate came into view. */
    data class OnAuthGateImpression(
        override val triggerSource: VowHdpAnalyticsEventTriggerSource,
    ) : VowHdpAnalyticsEvent("VowAuthGateImpression")

    /** The VOW gate's call to action was clicked (the verification sheet opens). */
    data class OnAuthGateClick(
        override val triggerSource: VowHdpAnalyticsEventTriggerSource,
    ) : VowHdpAnalyticsEvent("VowAuthGateClick")
}
