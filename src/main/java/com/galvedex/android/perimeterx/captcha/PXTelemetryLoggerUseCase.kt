/*
 * Declares the telemetry calls for PerimeterX outcomes: blocked requests, solved or cancelled
 * challenges, and initialisation status.
 */
package com.galvedex.android.perimeterx.captcha

interface PXTelemetryLoggerUseCase {

    fun logRequestBlocked(url: String?, appId: String, visitorId: String?)

    fun logChallengeSolved(appId: String)

    fun logChallengeCancelled(appId: String)

    fun logInitStatus(isSuccessful: Boolean, exceptionMessage: String? = null)
}
