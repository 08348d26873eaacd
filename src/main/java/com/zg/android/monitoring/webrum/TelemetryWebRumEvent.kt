package com.zg.android.monitoring.webrum

/**
 * Only groups event types; it holds no state.
 */
class TelemetryWebRumEvent {
    data class Error(val errorMessage: String, val failingUrl: String?)
}
