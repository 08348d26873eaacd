/*
 * A process-wide singleton that forwards legacy logging calls to one Telemetry instance. Each
 * call's arguments become the matching Telemetry request object: Event, Throwable, transaction
 * start/stop/cancel, or a web-view RUM event. Nothing is forwarded until initializeTelemetry
 * stores an instance. Every method reaches it through a safe call, so calls made before then are
 * silently dropped. Nullable custom-data and attribute maps are replaced by empty maps before
 * forwarding.
 */
package com.zg.android.monitoring

import android.annotation.SuppressLint
import com.zg.android.monitoring.Telemetry.Event
import com.zg.android.monitoring.Telemetry.TransactionCancel
import com.zg.android.monitoring.Telemetry.TransactionStart
import com.zg.android.monitoring.Telemetry.TransactionStop
import com.zg.android.monitoring.webrum.TelemetryWebRumEvent

/**
 * Wrapper class that represents functions available to the developer for logging data.
 *
 * This class encapsulates the [Telemetry] class
 */
@Deprecated("use [Telemetry] directly")
object ZGTelemetry {

    /**
     * Shared by every caller of this object; it is null until initializeTelemetry runs, and a
     * later call replaces the earlier instance.
     */
    private var telemetry: Telemetry? = null

    fun initializeTelemetry(telemetry: Telemetry) {
        this.telemetry = telemetry
    }

    @JvmOverloads
    fun logException(
        ex: Exception,
        customData: Map<String, Any>? = null,
    ) {
        // A null customData, which is also the default, becomes an empty map, so
        // Telemetry.Throwable receives a non-null map here.
        telemetry?.logThrowable(Telemetry.Throwable(ex, customData ?: emptyMap()))
    }

    fun logThrowable(
        throwable: Throwable,
        customData: Map<String, Any>?,
    ) {
        telemetry?.logThrowable(Telemetry.Throwable(throwable, customData ?: emptyMap()))
    }

    fun addKeyValueGlobalAttribute(
        key: String,
        value: String,
    ) {
        telemetry?.addKeyValueGlobalAttribute(key, value)
    }

    /**
     * forceEmit is never read, so this overload sends the same Event as logEvent(eventName).
     */
    @Suppress("UNUSED_PARAMETER")
    @Deprecated(message = "Use Public Telemetry instead")
    fun logEvent(
        eventName: String,
        forceEmit: Boolean,
    ) {
        telemetry?.logEvent(Event(eventName))
    }

    fun logEvent(eventName: String) {
        telemetry?.logEvent(Event(eventName))
    }

    /**
     * As above, forceEmit is not read; the result matches logEvent(eventName, customData).
     */
    @Suppress("UNUSED_PARAMETER")
    @Deprecated(message = "Use Public Telemetry instead")
    fun logEvent(
        eventName: String,
        customData: Map<String, Any>?,
        forceEmit: Boolean,
    ) {
        telemetry?.logEvent(Event(eventName, customData ?: emptyMap()))
    }

    fun logEvent(
        eventName: String,
        customData: Map<String, Any>?,
    ) {
        telemetry?.logEvent(Event(eventName, customData ?: emptyMap()))
    }

    fun transactionStart(name: String) {
        telemetry?.startTransaction(TransactionStart(name))
    }

    @SuppressLint("ImplicitSamInstance")
    fun transactionStop(name: String) {
        telemetry?.stopTransaction(TransactionStop(name))
    }

    @SuppressLint("ImplicitSamInstance")
    fun transactionStop(
        name: String,
        customData: Map<String, Any>?,
    ) {
        telemetry?.stopTransaction(TransactionStop(name, customData ?: emptyMap()))
    }

    fun transactionCancel(
        name: String,
        reason: String,
    ) {
        telemetry?.cancelTransaction(TransactionCancel(name, reason))
    }

    fun webViewLoadStarted(
        key: String,
        url: String,
        attributes: Map<String, Any>?,
    ) {
        telemetry?.startLoadWebView(TelemetryWebRumEvent.Start(key, url, attributes ?: emptyMap()))
    }

    fun webViewLoadSuccessful(
        key: String,
        url: String,
        attributes: Map<String, Any>?,
    ) {
        telemetry?.successLoadWebView(TelemetryWebRumEvent.Success(key, url, attributes ?: emptyMap()))
    }

    fun webViewReceivedError(
        errorMessage: String,
        failingUrl: String?,
    ) {
        // failingUrl is passed through as given and may be null, unlike the attribute maps, which
        // are defaulted.
        telemetry?.errorLoadWebView(TelemetryWebRumEvent.Error(errorMessage, failingUrl))
    }

    fun enterHighValueFlow(highValueFlowData: HighValueFlowData) {
        telemetry?.enterHighValueFlow(highValueFlowData)
    }

    fun logError(
        eventName: String,
        customData: Map<String, Any>?,
    ) {
        // In a map sum the right side wins, so a LogLevel key in customData overrides the added
        // one; e.g. customData mapOf("LogLevel" to "WARN") yields LogLevel WARN.
        val event = Event(eventName, mapOf("LogLevel" to "ERROR") + (customData ?: emptyMap()))
        telemetry?.logEvent(event)
    }
}
