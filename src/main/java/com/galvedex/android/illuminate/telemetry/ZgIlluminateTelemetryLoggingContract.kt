/*
 * Logger for non-fatal exceptions, with optional custom text; the app supplies the implementation.
 */
package com.galvedex.android.illuminate.telemetry

interface ZgIlluminateTelemetryLoggingContract {
    fun logNonFatalException(exception: Throwable, custom: String?)
}
