package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Telemetry event for a home saved from the details page
 */
object OnFavoriteTelemetry : HdpTelemetryEvent
