package com.galvedex.android.re.ui.homedetailsscreen.analytics

/**
 * Logs a telemetry event of the home details screen with the caller's extra attributes.
 */
interface IDefaultHdpTelemetryUseCase {
    fun logEvent(event: String, vararg extraAttributes: Pair<String, Any?>)
}
