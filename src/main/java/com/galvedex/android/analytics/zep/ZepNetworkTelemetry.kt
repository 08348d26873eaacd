package com.galvedex.android.analytics.zep

/**
 * Receives the network events of ZEP uploads; every event carries the flush sequence it belongs to
 */
interface ZepNetworkTelemetry {

    fun onFlushStarted(sequence: Int)

    fun onUploadStarted(apiHost: String, sequence: Int)

    fun onConnectionCreated(apiHost: String, sequence: Int)

    fun onUploadSuccess(
        apiHost: String,
        responseCode: Int,
        uploadDurationMs: Long,
        totalFlushDurationMs: Long,
        sequence: Int
    )

    fun onUploadError(
        apiHost: String,
        responseCode: Int,
        errorType: NetworkErrorType,
        willRetry: Boolean,
        uploadDurationMs: Long,
        totalFlushDurationMs: Long,
        sequence: Int
    )

    fun onNetworkException(
        apiHost: String,
        exception: Exception,
        uploadDurationMs: Long,
        totalFlushDurationMs: Long,
        sequence: Int
    )

    /**
     * Kind of a failed upload, by its HTTP response code
     */
    enum class NetworkErrorType {
        CLIENT_ERROR_REJECTED,
        RATE_LIMITED_RETRY,
        SERVER_ERROR_RETRY,
        UNKNOWN_ERROR
    }
}
