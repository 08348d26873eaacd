/*
 * Turns ZEP network callbacks into Telemetry events named with a zep_nw_ prefix, each carrying a
 * component tag plus the callback's arguments. Every method builds its custom data through
 * baseCustomData, so all records share component=zep_nw_pipeline. The two failure callbacks,
 * onUploadError and onNetworkException, also log a throwable, giving one event record and one
 * error record per failure. The class keeps no state besides the Telemetry it writes to, so each
 * callback stands alone and the order of calls does not matter to it.
 */
package com.galvedex.android.analytics.zep.impl

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.zep.ZepNetworkTelemetry

/**
 * Implementation of ZepNetworkTelemetry that forwards network events to [Telemetry].
 */
class ZepNetworkTelemetryImpl(
    private val telemetry: Telemetry
) : ZepNetworkTelemetry {
    
    companion object {
        /**
         * Creates base custom data for network telemetry events.
         */
        private fun baseCustomData(additionalData: Map<String, Any>): Map<String, Any> {
            return mapOf(
                "component" to "zep_nw_pipeline"
            ) + additionalData
        }
    }
    
    /**
     * sequence is passed through unchanged and appears on every event in this class, but not on
     * the two throwable reports.
     */
    override fun onFlushStarted(sequence: Int) {
        telemetry.logEvent(
            Telemetry.Event(
                eventName = "zep_nw_flush_started",
                customData = baseCustomData(mapOf("sequence" to sequence))
            )
        )
    }
    
    override fun onUploadStarted(apiHost: String, sequence: Int) {
        telemetry.logEvent(
            Telemetry.Event(
                eventName = "zep_nw_upload_started",
                customData = baseCustomData(mapOf(
                    "api_host" to apiHost,
                    "sequence" to sequence
                ))
            )
        )
    }
    
    override fun onConnectionCreated(apiHost: String, sequence: Int) {
        telemetry.logEvent(
            Telemetry.Event(
                eventName = "zep_nw_connection_created",
                customData = baseCustomData(mapOf(
                    "api_host" to apiHost,
                    "sequence" to sequence
                ))
            )
        )
    }
    
    /**
     * Durations, response code and sequence stay numeric in customData, while ZepImpl's maps hold
     * strings only.
     */
    override fun onUploadSuccess(
        apiHost: String,
        responseCode: Int,
        uploadDurationMs: Long,
        totalFlushDurationMs: Long,
        sequence: Int
    ) {
        telemetry.logEvent(
            Telemetry.Event(
                eventName = "zep_nw_upload_success",
                customData = baseCustomData(mapOf(
                    "api_host" to apiHost,
                    "response_code" to responseCode,
                    "upload_duration_ms" to uploadDurationMs,
                    "total_flush_duration_ms" to totalFlushDurationMs,
                    "sequence" to sequence
                ))
            )
        )
    }
    
    /**
     * error_type holds the enum constant's name in lower case. The throwable is a new
     * RuntimeException whose message carries only the HTTP code, for example "HTTP 503", and its
     * custom data leaves out the durations and sequence.
     */
    override fun onUploadError(
        apiHost: String,
        responseCode: Int,
        errorType: ZepNetworkTelemetry.NetworkErrorType,
        willRetry: Boolean,
        uploadDurationMs: Long,
        totalFlushDurationMs: Long,
        sequence: Int
    ) {
        telemetry.logEvent(
            Telemetry.Event(
                eventName = "zep_nw_upload_error",
                customData = baseCustomData(mapOf(
                    "api_host" to apiHost,
                    "response_code" to responseCode,
                    "error_type" to errorType.name.lowercase(),
                    "will_retry" to willRetry,
                    "upload_duration_ms" to uploadDurationMs,
                    "total_flush_duration_ms" to totalFlushDurationMs,
                    "sequence" to sequence
                ))
            )
        )
        
        // Also create a throwable for error tracking
        telemetry.logThrowable(
            Telemetry.Throwable(
                throwable = RuntimeException("ZEP upload failed with HTTP $responseCode"),
                customData = baseCustomData(mapOf(
                    "api_host" to apiHost,
                    "response_code" to responseCode,
                    "error_type" to errorType.name.lowercase(),
                    "will_retry" to willRetry,
                    "error_context" to "zep_nw_upload_error"
                ))
            )
        )
    }
    
    /**
     * A null exception message is recorded as "unknown". exception_type is the simple class name,
     * so java.net.SocketTimeoutException appears as SocketTimeoutException. The exception itself,
     * not a wrapper, is logged as the throwable, with only api_host and error_context added.
     */
    override fun onNetworkException(
        apiHost: String,
        exception: Exception,
        uploadDurationMs: Long,
        totalFlushDurationMs: Long,
        sequence: Int
    ) {
        telemetry.logEvent(
            Telemetry.Event(
                eventName = "zep_nw_network_error",
                customData = baseCustomData(mapOf(
                    "api_host" to apiHost,
                    "exception_type" to exception.javaClass.simpleName,
                    "message" to (exception.message ?: "unknown"),
                    "upload_duration_ms" to uploadDurationMs,
                    "total_flush_duration_ms" to totalFlushDurationMs,
                    "sequence" to sequence
                ))
            )
        )
        
        // Also create a throwable for error tracking
        telemetry.logThrowable(
            Telemetry.Throwable(
                throwable = exception,
                customData = baseCustomData(mapOf(
                    "api_host" to apiHost,
                    "error_context" to "zep_nw_network_error"
                ))
            )
        )
    }
}
