package com.galvedex.android.zhl.telemetry.types

/** Starts the named telemetry transaction. */
data class ZHLTransactionStart(val name: String) : ZHLTelemetryType

/** Stops the named telemetry transaction; it pairs with the start of the same name. */
data class ZHLTransactionStop(val name: String) : ZHLTelemetryType
