package com.galvedex.android.illuminate.monitoring

/**
 * An event a feature publishes on its monitoring bus for its observers (telemetry, analytics).
 */
interface MonitoringEvent
