/*
 * Declares the telemetry operations callers use: typed event and error logging, named transaction
 * start, stop and cancel, and entering a high-value flow. transactionStop defaults to a fresh
 * empty map, which the default implementation mutates in place.
 */
package com.galvedex.android.illuminate.telemetry

/**
 * Contract of telemetry for logging events, exceptions, and tracking transactions.
 *
 * @see com.galvedex.android.illuminate.telemetry.common.ZgIlluminateCommonTelemetry
 */
interface ZgIlluminateTelemetryContract {
    fun logEvent(event: ZgIlluminateTelemetryType.Event)

    fun logException(error: ZgIlluminateTelemetryType.Error)

    fun transactionStart(transactionName: String)

    fun transactionStop(
        transactionName: String,
        customData: HashMap<String, Any> = HashMap(),
    )

    fun transactionCancel(
        transactionName: String,
        reason: String,
    )

    fun enterHighValueFlow()
}
