/*
 * Reports an unauthorized response by first logging an auth-failure error through the telemetry
 * contract and then firing the shared signal, so listeners react only after the error is recorded.
 */
package com.galvedex.android.illuminate.network.graphql

import com.galvedex.android.illuminate.network.UnauthorizedException
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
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

/**
 * Base of the ZgGraph services: holds the request executor factory and telemetry for subclasses
 * and builds the per-user headers from the auth contract.
 */
abstract class ZgIlluminateZgGraphGqlService(
    protected val pxManager: ZgIlluminatePerimeterXManager,
    protected val gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory,
    protected val authContract: ZgIlluminateAuthContract,
    protected val telemetry: ZgIlluminateTelemetryContract,
    private val unauthorizedResponseSignal: ZgIlluminateSignalFlow,
) {
    /**
     * Headers built from the current auth data on every call; the optional values are added only
     * when present. The list is mutable so subclasses can append their own headers.
     */
    protected open suspend fun createHeaders(): MutableList<Pair<String, String>> {
        val authData = try {
            authContract.getAuthData()
        } catch (e: UnauthorizedException) {
            onUnauthorizedResponse(telemetry, unauthorizedResponseSignal)
            throw e
        }
        return mutableListOf<Pair<String, String>>().apply {
            add("X-Z-Zuid" to authData.zuid)
            add("x-z-enable-oauth-conversion" to "true")
            authData.loginMemento?.let { add("x-z-login-memento" to it) }
            authData.sid?.let { add("x-z-sid" to it) }
            authData.ssid?.let { add("x-z-ssid" to it) }
        }
    }
}
