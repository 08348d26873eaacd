package com.galvedex.android.messaging.media.model

/**
 * Why a media item could not be saved, validated or uploaded. Retryable errors may succeed on a
 * later attempt; non-retryable ones will not.
 */
sealed interface MediaError {
    val message: String

    sealed interface Retryable : MediaError {
        data class ServerError(override val message: String, val statusCode: Int) : Retryable

        data class NetworkError(override val message: String) : Retryable
    }

    sealed interface NonRetryable : MediaError {
        data class ServerError(override val message: String, val statusCode: Int) : NonRetryable

        data class InvalidFileType(override val message: String, val subtype: String) : NonRetryable

        data class MissingFile(override val message: String) : NonRetryable

        data class FileTooLarge(override val message: String, val currentSize: Long, val maxSize: Long) : NonRetryable

        data class SaveFailed(override val message: String, val cause: Throwable) : NonRetryable
    }
}
