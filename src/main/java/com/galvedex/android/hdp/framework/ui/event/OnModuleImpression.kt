package com.galvedex.android.hdp.framework.ui.event

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent

/**
 * Sent when a module with a trigger object comes into view.
 */
data class OnModuleImpression(
    override val triggerObject: String,
    override val triggerLocation: String,
) : HdpUserEvent, HdpAnalyticsEvent.HdpModuleImpression
