package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.zhl.telemetry.types.ZHLEvent

/**
 * Telemetry event to track personalized payment range interactions.
 * This event is generic and intended to track all user interactions with personalized payment ranges.
 */
data class OnPersonalizedPaymentInteractionEvent(
    override val name: String,
    override val customData: MutableMap<String, Any>,
) : ZHLEvent, HdpTelemetryEvent
