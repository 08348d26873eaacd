/*
 * Declares the legacy logging operations (events, error-level events, throwables and global
 * key-value attributes) behind one interface, with customData nullable throughout.
 */
package com.zg.android.monitoring

@Deprecated("use [Telemetry] directly")
interface ZgTelemetry {

    /**
     * Logs a throwable with custom data (if provided)
     */
    fun logThrowable(throwable: Throwable, customData: Map<String, Any>? = null)

    /**
     * Logs an event with custom data (if provided)
     */
    fun logEvent(eventName: String, customData: Map<String, Any>?)

    fun logEvent(eventName: String)

    /** Logs an event at error level with custom data (if provided) */
    fun logError(eventName: String, customData: Map<String, Any>?)

    fun addKeyValueGlobalAttribute(key: String, value: String)
}
