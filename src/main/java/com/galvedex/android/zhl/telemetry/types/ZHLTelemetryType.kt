package com.galvedex.android.zhl.telemetry.types

/**
 * Anything a ZHLTelemetryHandler can log: events, errors, exceptions and transaction markers.
 */
interface ZHLTelemetryType
