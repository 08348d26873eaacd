/*
 * Fixes the kebab-case names of the media messaging success and interaction events: each of the
 * six MediaMessagingObjectTelemetry.Event types uses one entry, and value hands its string to
 * ZgIlluminateTelemetryEventType.
 */
package com.galvedex.android.messaging.media.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

enum class MediaMessagingTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    MEDIA_MESSAGING_DOWNLOAD_PREVIEW_CLICKED("media-messaging-download-preview-clicked"),
    MEDIA_MESSAGING_LOCAL_DELETE_SUCCESS("media-messaging-local-delete-success"),
    MEDIA_MESSAGING_LOCAL_SAVE_SUCCESS("media-messaging-local-save-success"),
    MEDIA_MESSAGING_RENDER_PREVIEW_SUCCESS("media-messaging-render-preview-success"),
    MEDIA_MESSAGING_RENDER_TIME("media-messaging-render-time"),
    MEDIA_MESSAGING_UPLOAD_SUCCESS("media-messaging-upload-success"),
}
