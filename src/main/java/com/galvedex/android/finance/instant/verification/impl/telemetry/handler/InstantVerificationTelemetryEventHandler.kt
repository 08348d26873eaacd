/*
 * Routes each telemetry record to the matching call on the injected ZHLTelemetryContract, choosing
 * by the record's concrete type. Errors, events and exceptions are passed as whole objects, while
 * transaction start and stop records pass only their name string.
 */
package com.galvedex.android.finance.instant.verification.impl.telemetry.handler

import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLError
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLException
import com.galvedex.android.zhl.telemetry.types.ZHLTelemetryType
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStart
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStop

class InstantVerificationTelemetryEventHandler(
    private val telemetryContract: ZHLTelemetryContract
) : ZHLTelemetryHandler {

    override fun log(zhlTelemetryType: ZHLTelemetryType) {
        // The when is used as a statement, so a record matching none of the five branches is
        // silently ignored rather than failing.
        when (zhlTelemetryType) {
            is ZHLError -> {
                telemetryContract.logError(zhlTelemetryType)
            }
            is ZHLEvent -> {
                telemetryContract.logEvent(zhlTelemetryType)
            }
            is ZHLException -> {
                telemetryContract.logException(zhlTelemetryType)
            }
            is ZHLTransactionStart -> {
                // Only the name is forwarded here and in the stop branch, so a start and its stop
                // are linked to each other by that string alone.
                telemetryContract.transactionStart(zhlTelemetryType.name)
            }
            is ZHLTransactionStop -> {
                telemetryContract.transactionStop(zhlTelemetryType.name)
            }
        }
    }
}
