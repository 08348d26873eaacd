package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Telemetry event for a home shared from the details page
 */
object OnHomeShared : HdpTelemetryEvent
