/*
 * Fixes the kebab-case name that each media messaging error event reports: every
 * MediaMessagingObjectTelemetry.Error class takes one entry as its name, and value exposes the
 * string through ZgIlluminateTelemetryErrorType.
 */
package com.galvedex.android.messaging.media.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

enum class MediaMessagingTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    MEDIA_MESSAGING_DOWNLOAD_PREVIEW_FAILURE("media-messaging-download-preview-failure"),
    MEDIA_MESSAGING_LOCAL_DELETE_FAILURE("media-messaging-local-delete-failure"),
    MEDIA_MESSAGING_LOCAL_SAVE_FAILURE("media-messaging-local-save-failure"),
    MEDIA_MESSAGING_RENDER_PREVIEW_FAILURE("media-messaging-render-preview-failure"),
    MEDIA_MESSAGING_UPLOAD_FAILURE("media-messaging-upload-failure"),
}
