package com.galvedex.android.hdp.telemetryevents

import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState

/**
 * Asks the listing page to report [eventType] to telemetry.
 */
data class HdpTelemetryEventState(val eventType: HdpTelemetryEventType) : HdpViewModelEventState()
