/*
 * Implements ZgTelemetry as an instance whose five methods each pass their arguments unchanged to
 * the matching ZGTelemetry call. The Suppress annotation covers deprecation warnings raised in the
 * class body.
 */
package com.zg.android.monitoring.impl

import com.zg.android.monitoring.ZGTelemetry
import com.zg.android.monitoring.ZgTelemetry

/**
 * Forwards each call to the process-wide [ZGTelemetry], which drops it until a Telemetry has been
 * registered there.
 */
@Suppress("DEPRECATION")
class ZgTelemetryImpl : ZgTelemetry {

    override fun logThrowable(throwable: Throwable, customData: Map<String, Any>?) {
        ZGTelemetry.logThrowable(throwable, customData)
    }

    override fun logEvent(eventName: String, customData: Map<String, Any>?) {
        ZGTelemetry.logEvent(eventName, customData)
    }

    /**
     * This overload calls ZGTelemetry's one-argument logEvent rather than the two-argument one
     * with null data.
     */
    override fun logEvent(eventName: String) {
        ZGTelemetry.logEvent(eventName)
    }

    /**
     * customData may be null and is forwarded as null.
     */
    override fun logError(eventName: String, customData: Map<String, Any>?) {
        ZGTelemetry.logError(eventName, customData)
    }

    override fun addKeyValueGlobalAttribute(key: String, value: String) {
        ZGTelemetry.addKeyValueGlobalAttribute(key, value)
    }
}
