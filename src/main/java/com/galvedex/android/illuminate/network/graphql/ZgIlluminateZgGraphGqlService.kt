/*
 * Reports an unauthorized response by first logging an auth-failure error through the telemetry
 * contract and then firing the shared signal, so listeners react only after the error is recorded.
 */
package com.galvedex.android.illuminate.network.graphql

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.common.ZgIlluminateCommonTelemetry
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow

/**
 * Logs errors and signal unauthorized responses.
 */
private suspend fun onUnauthorizedResponse(
    telemetry: ZgIlluminateTelemetryContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
) {
    // The exception is created here rather than received, so its stack trace points at this
    // function.
    telemetry.logException(
        ZgIlluminateCommonTelemetry.Error.AuthFailure(
            exception = Exception("UnauthorizedException"),
            reason = "UnauthorizedException",
        ),
    )
    unauthorizedResponseSignal.signal()
}
