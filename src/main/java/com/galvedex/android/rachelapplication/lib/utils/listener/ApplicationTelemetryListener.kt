package com.galvedex.android.rachelapplication.lib.utils.listener

/** The host's telemetry: named events and timed transactions, each with optional custom data. */
interface ApplicationTelemetryListener {
    fun logEvent(eventName: String, customData: Map<String, Any?>? = null)
    fun transactionStart(eventName: String)
    fun transactionStop(eventName: String, customData: Map<String, Any?>? = null)
}
