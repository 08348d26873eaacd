/*
 * Models a telemetry payload as a typed name plus a mutable custom-data map. Events and errors fix
 * the name type, and errors also carry an optional reason and the throwable being reported.
 */
package com.galvedex.android.illuminate.telemetry

/**
 * Definition of Illuminate telemetry.
 *
 * For each illuminate product, a set of [ZgIlluminateTelemetryType] that related to this product can be defined
 * like [com.galvedex.android.illuminate.telemetry.common.ZgIlluminateCommonTelemetry].
 *
 * @param T the [ZgIlluminateTelemetryEventType] or [ZgIlluminateTelemetryErrorType]
 */
interface ZgIlluminateTelemetryType<T> {
    val name: T
    val customData: HashMap<String, Any>

    interface Event : ZgIlluminateTelemetryType<ZgIlluminateTelemetryEventType>

    interface Error : ZgIlluminateTelemetryType<ZgIlluminateTelemetryErrorType> {
        val reason: ZgIlluminateTelemetryErrorReason?
        val throwable: Throwable

        // Returns the throwable itself when it is already an Exception; otherwise it wraps it, so
        // an OutOfMemoryError becomes an Exception whose cause is that error.
        val exception: Exception
            get() = throwable as? Exception ?: Exception(throwable)
    }
}
