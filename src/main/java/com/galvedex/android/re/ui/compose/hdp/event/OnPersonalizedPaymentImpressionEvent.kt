package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.zhl.telemetry.types.ZHLEvent

/**
 * Telemetry event to track personalized payment range section impressions.
 * This event is fired only once.
 */
data class OnPersonalizedPaymentImpressionEvent(
    override val name: String,
    override val customData: MutableMap<String, Any> = HashMap(),
) : HdpTelemetryEvent, OneTimeEvent, ZHLEvent
