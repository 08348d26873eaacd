package com.galvedex.android.hdp.event

/**
 * An event of the listing page that is reported to telemetry.
 */
interface HdpTelemetryEvent
