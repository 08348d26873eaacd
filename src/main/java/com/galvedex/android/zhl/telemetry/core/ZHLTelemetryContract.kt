/*
 * Declares the telemetry surface: starting and stopping named transactions, and logging events,
 * errors and exceptions, each through its own call.
 */
package com.galvedex.android.zhl.telemetry.core

import com.galvedex.android.zhl.telemetry.types.ZHLError
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLException

interface ZHLTelemetryContract {
    fun transactionStart(transactionName: String)
    fun transactionStop(transactionName: String)

    fun logEvent(event: ZHLEvent)
    fun logError(error: ZHLError)
    fun logException(exception: ZHLException)
}
