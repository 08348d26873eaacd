package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Telemetry event for a home unsaved from the details page
 */
object OnUnfavoriteTelemetry : HdpTelemetryEvent
