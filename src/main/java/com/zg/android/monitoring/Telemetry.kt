package com.zg.android.monitoring

import com.zg.android.monitoring.webrum.TelemetryWebRumEvent
import okhttp3.Interceptor

interface Telemetry {

    /**
     * Sets the provided user id on Event handling pipeline
     * @param id The user id associated with all Events
     */
    fun updateUserId(id: String?)

    /**
     * Sets the provided key/value as a global attribute
     */
    fun addKeyValueGlobalAttribute(key: String, value: String)

    /**
     * Sets the provided key/value as a global attribute
     */
    fun addKeyValueGlobalAttribute(key: String, value: Map<String, String>)

    /**
     * Logs an Event with the given name and any combination of optional custom data.
     * It is recommended as a practice to keep eventName parameterized and add all variable data on optional custom data.
     */
    fun logEvent(event: Event)

    /**
     * Logs an error throwable with optional custom data.
     */
    fun logThrowable(throwable: Throwable)

    /**
     * Logs a WebView error with provided parameters.
     */
    fun errorLoadWebView(event: TelemetryWebRumEvent.Error)

    /**
     * Starts timing a WebView load.
     */
    fun startLoadWebView(event: TelemetryWebRumEvent.Start)

    /**
     * Stops timing a WebView load that finished successfully.
     */
    fun successLoadWebView(event: TelemetryWebRumEvent.Success)

    /**
     * Starts a transaction with the given name
     */
    fun startTransaction(event: TransactionStart)

    /**
     * Stops the transaction with the given name
     */
    fun stopTransaction(event: TransactionStop)

    /**
     * Cancels the transaction with the given name
     */
    fun cancelTransaction(event: TransactionCancel)

    /**
     * Enters the given high value flow
     */
    fun enterHighValueFlow(highValueFlowData: HighValueFlowData)

    /**
     * Equality and hash use the name only, so two starts of the same transaction compare equal.
     */
    class TransactionStart(val name: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TransactionStart) return false

            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "TransactionStart(name=$name)"
        }
    }

    /**
     * Equal only when both name and data match; data defaults to an empty map.
     */
    class TransactionStop(val name: String, val data: Map<String, Any?> = mapOf()) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TransactionStop) return false

            if (name != other.name) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String {
            return "TransactionStop(name=$name, data=$data)"
        }
    }

    /**
     * Equality covers name and reason; reason may be null.
     */
    class TransactionCancel(val name: String, val reason: String? = null) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TransactionCancel) return false

            if (name != other.name) return false
            if (reason != other.reason) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            // A null reason contributes 0, so cancels with the same name and no reason hash alike.
            result = 31 * result + (reason?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TransactionCancel(name=$name, reason=$reason)"
        }
    }

    /**
     * This nested class shadows kotlin.Throwable inside Telemetry, so logThrowable takes this
     * wrapper; the wrapped field therefore names java.lang.Throwable explicitly.
     */
    class Throwable(val throwable: kotlin.Throwable,
                    val customData: Map<String, Any?> = mapOf()) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Here Throwable means Telemetry.Throwable, the wrapper, not the exception type.
            if (other !is Throwable) return false

            // java.lang.Throwable does not override equals, so unless a subclass does, wrappers
            // match only when they hold the same exception instance.
            if (throwable != other.throwable) return false
            if (customData != other.customData) return false

            return true
        }

        override fun hashCode(): Int {
            var result = throwable.hashCode()
            result = 31 * result + customData.hashCode()
            return result
        }

        override fun toString(): String {
            return "Throwable(throwable=$throwable, customData=$customData)"
        }
    }

    /**
     * Equal only when both eventName and customData match; customData defaults to an empty map.
     */
    class Event(val eventName: String,
                val customData: Map<String, Any?> = mapOf()) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Event) return false

            if (eventName != other.eventName) return false
            if (customData != other.customData) return false

            return true
        }

        override fun hashCode(): Int {
            var result = eventName.hashCode()
            result = 31 * result + customData.hashCode()
            return result
        }

        override fun toString(): String {
            return "Event(eventName=$eventName, customData=$customData)"
        }
    }

    /**
     * Hands out the Telemetry, sets it up from TelemetrySetUpParameters, and builds an OkHttp
     * interceptor for network tracing.
     */
    interface Factory {
        fun instance(): Telemetry
        fun initialize(telemetrySetupParameters: TelemetrySetUpParameters)
        fun getLoggingInterceptor(telemetryInterceptorParameters: TelemetryInterceptorParameters): Interceptor
    }
}
