/*
 * Turns the steps of an HTTP upload into calls on ZepNetworkTelemetry, measuring upload and flush
 * durations in wall-clock milliseconds and tagging each call with a flush sequence number.
 * onUploadStart records the host and opens a new flush when none is active. onConnectionClosed or
 * onNetworkException then reports the outcome and clears the active flag and the host. Because
 * each close resets the flag, every upload that follows a finished one opens a new flush with the
 * next number. State lives in plain mutable fields, and nothing here synchronizes access to them.
 */
package com.galvedex.android.analytics.zep.impl

import com.galvedex.android.analytics.zep.ZepNetworkTelemetry

/**
 * Helper class to track ZEP network operations and emit telemetry
 */
class NetworkTelemetryTracker(private val zepNetworkTelemetry: ZepNetworkTelemetry) {

    private var flushStartTime = 0L
    private var uploadStartTime = 0L
    /**
     * Counts flushes since construction; the first flush is 1, and connection and upload callbacks
     * report the current value.
     */
    private var flushSequence = 0
    private var currentApiHost = ""
    /**
     * Set by onFlushStart and cleared by resetOperationState; it decides whether the next upload
     * opens a new flush.
     */
    private var isFlushActive = false

    private fun onFlushStart() {
        flushStartTime = System.currentTimeMillis()
        isFlushActive = true
        // Incremented before onFlushStarted so the callback receives the new number.
        flushSequence += 1
        zepNetworkTelemetry.onFlushStarted(flushSequence)
    }

    fun onUploadStart(apiHost: String) {
        // Kept for the later success, error or exception report, none of which receives the host
        // as a parameter.
        currentApiHost = apiHost
        uploadStartTime = System.currentTimeMillis()

        // Auto-trigger flush if not active
        if (!isFlushActive) {
            onFlushStart()
        }

        zepNetworkTelemetry.onUploadStarted(apiHost, flushSequence)
    }

    fun onConnectionCreated(apiHost: String) {
        zepNetworkTelemetry.onConnectionCreated(apiHost, flushSequence)
    }

    fun onConnectionClosed(responseCode: Int) {
        // Upload time counts from onUploadStart and total time from onFlushStart: with both starts
        // at 1000 and a close at 1250, both values are 250.
        val uploadDuration = System.currentTimeMillis() - uploadStartTime
        val totalFlushDuration = System.currentTimeMillis() - flushStartTime

        // Only exactly 200 counts as success; 204, for example, goes to onUploadError and falls
        // through to UNKNOWN_ERROR.
        when (responseCode) {
            200 -> onUploadSuccess(responseCode, uploadDuration, totalFlushDuration)
            else -> onUploadError(responseCode, uploadDuration, totalFlushDuration)
        }

        // Clearing the flag here makes the next onUploadStart open a new flush with the next
        // sequence number.
        resetOperationState()
    }

    fun onNetworkException(exception: Exception) {
        val uploadDuration = System.currentTimeMillis() - uploadStartTime
        val totalFlushDuration = System.currentTimeMillis() - flushStartTime

        zepNetworkTelemetry.onNetworkException(
            currentApiHost,
            exception,
            uploadDuration,
            totalFlushDuration,
            flushSequence
        )

        resetOperationState()
    }

    private fun onUploadSuccess(responseCode: Int, uploadDuration: Long, totalFlushDuration: Long) {
        zepNetworkTelemetry.onUploadSuccess(
            currentApiHost,
            responseCode,
            uploadDuration,
            totalFlushDuration,
            flushSequence
        )
    }

    private fun onUploadError(responseCode: Int, uploadDuration: Long, totalFlushDuration: Long) {
        val isRetriable = responseCode == 429 || responseCode >= 500

        // Examples: 503 gives SERVER_ERROR_RETRY and is retriable, 429 gives RATE_LIMITED_RETRY
        // and is retriable, 404 gives CLIENT_ERROR_REJECTED and is not, and 302 gives
        // UNKNOWN_ERROR and is not.
        val errorType = when {
            responseCode in 400..499 && responseCode != 429 ->
                ZepNetworkTelemetry.NetworkErrorType.CLIENT_ERROR_REJECTED
            responseCode == 429 ->
                ZepNetworkTelemetry.NetworkErrorType.RATE_LIMITED_RETRY
            responseCode >= 500 ->
                ZepNetworkTelemetry.NetworkErrorType.SERVER_ERROR_RETRY
            else ->
                ZepNetworkTelemetry.NetworkErrorType.UNKNOWN_ERROR
        }

        zepNetworkTelemetry.onUploadError(
            currentApiHost,
            responseCode,
            errorType,
            isRetriable,
            uploadDuration,
            totalFlushDuration,
            flushSequence
        )
    }

    /**
     * Timestamps and the sequence counter are kept; only the flag and the host are cleared.
     */
    private fun resetOperationState() {
        isFlushActive = false
        currentApiHost = ""
    }

    companion object
}
