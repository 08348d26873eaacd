package com.galvedex.android.messaging.media.telemetry

/**
 * Whether a failed media upload may be tried again; [value] goes into the failure's custom data.
 */
enum class MediaMessagingUploadFailureType(val value: String) {
    RETRYABLE("retryable"),
    NON_RETRYABLE("non-retryable"),
}
