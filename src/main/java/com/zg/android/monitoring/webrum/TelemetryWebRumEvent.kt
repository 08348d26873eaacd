/*
 * Groups three event payloads: Start and Success carry key, url and attributes, and Error carries
 * a message and an optional url.
 */
package com.zg.android.monitoring.webrum

class TelemetryWebRumEvent {
    data class Start(val key: String, val url: String, val attributes: Map<String, Any>)
    data class Success(val key: String, val url: String, val attributes: Map<String, Any>)
    data class Error(val errorMessage: String, val failingUrl: String?)
}
