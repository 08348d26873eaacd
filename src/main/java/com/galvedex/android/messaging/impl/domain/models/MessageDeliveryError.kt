package com.galvedex.android.messaging.impl.domain.models

/**
 * Represents an error that occurred during message delivery.
 *
 * This sealed class provides specific information about what went wrong when attempting
 * to send a message.
 */
public sealed class MessageDeliveryError {
    /**
     * Network connectivity issue prevented the message from being sent.
     *
     * @property error The underlying exception
     */
    public data class NetworkError(
        public val error: Throwable,
    ) : MessageDeliveryError()

    /**
     * The server returned an error response.
     *
     * @property statusCode HTTP status code
     * @property message Server error message
     */
    public data class ServerError(
        public val statusCode: Int,
        public val message: String,
    ) : MessageDeliveryError()

    /**
     * The message failed local validation.
     *
     * @property message Validation error message
     */
    public data class ValidationError(
        public val message: String,
    ) : MessageDeliveryError()

    /**
     * An unexpected error occurred.
     *
     * @property cause The underlying exception
     */
    public data class UnexpectedError(
        public val cause: Throwable,
    ) : MessageDeliveryError()
}
