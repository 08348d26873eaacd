/*
 * Defines the error events that media messaging reports to Illuminate telemetry, with one data
 * class for each kind of failure. Each event wraps the causing Throwable and takes a fixed name
 * from MediaMessagingTelemetryErrorType. Its reason comes from the throwable's message. Events
 * tied to a message put its id, and for uploads the failure type, into customData. Because Error
 * is sealed, a `when` over it must handle every class declared here.
 */
package com.galvedex.android.messaging.media.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

interface MediaMessagingObjectTelemetry {
    /**
     * Callers refer to these events as MediaMessagingObjectTelemetry.Error.X, since they are
     * nested inside the outer interface.
     */
    sealed interface Error : ZgIlluminateTelemetryType.Error {
        data class MediaMessagingLocalDeleteFailure(
            override val throwable: Throwable
        ) : Error {
            override val name: MediaMessagingTelemetryErrorType = MediaMessagingTelemetryErrorType.MEDIA_MESSAGING_LOCAL_DELETE_FAILURE
            /**
             * Each instance gets its own empty mutable map. Body properties like this one are left
             * out of data-class equals and hashCode, so two events with the same throwable compare
             * equal.
             */
            override val customData: HashMap<String, Any> = hashMapOf()
            /**
             * This is evaluated once at construction. A throwable with a null message gives an
             * empty reason string instead of failing.
             */
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(throwable.message.orEmpty())

            /**
             * Only constructor properties appear here, so name, customData and reason are never
             * printed.
             */
            override fun toString(): String = "MediaMessagingLocalDeleteFailure(throwable=$throwable)"
        }

        data class MediaMessagingLocalSaveFailure(
            override val throwable: Throwable
        ) : Error {
            override val name: MediaMessagingTelemetryErrorType = MediaMessagingTelemetryErrorType.MEDIA_MESSAGING_LOCAL_SAVE_FAILURE
            override val customData: HashMap<String, Any> = hashMapOf()
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(throwable.message.orEmpty())

            override fun toString(): String = "MediaMessagingLocalSaveFailure(throwable=$throwable)"
        }

        data class MediaMessagingRenderPreviewFailure(
            override val throwable: Throwable,
            val messageId: String
        ) : Error {
            override val name: MediaMessagingTelemetryErrorType = MediaMessagingTelemetryErrorType.MEDIA_MESSAGING_RENDER_PREVIEW_FAILURE
            /**
             * The message id is stored under the snake_case key "message_id", which the upload
             * failure also uses.
             */
            override val customData: HashMap<String, Any> = hashMapOf("message_id" to messageId)
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(throwable.message.orEmpty())

            override fun toString(): String = "MediaMessagingRenderPreviewFailure(throwable=$throwable, messageId=$messageId)"
        }

        data class MediaMessagingDownloadPreviewFailure(
            override val throwable: Throwable
        ) : Error {
            override val name: MediaMessagingTelemetryErrorType = MediaMessagingTelemetryErrorType.MEDIA_MESSAGING_DOWNLOAD_PREVIEW_FAILURE
            override val customData: HashMap<String, Any> = hashMapOf()
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(throwable.message.orEmpty())

            override fun toString(): String = "MediaMessagingDownloadPreviewFailure(throwable=$throwable)"
        }

        data class MediaMessagingUploadFailure(
            override val throwable: Throwable,
            val messageId: String,
            val uploadFailureType: MediaMessagingUploadFailureType
        ) : Error {
            override val name: MediaMessagingTelemetryErrorType = MediaMessagingTelemetryErrorType.MEDIA_MESSAGING_UPLOAD_FAILURE
            /**
             * The map stores the failure type's value property rather than the enum itself. For
             * example, messageId "m1" gives the keys message_id="m1" and
             * upload_failure_type=uploadFailureType.value.
             */
            override val customData: HashMap<String, Any> = hashMapOf(
                "message_id" to messageId,
                "upload_failure_type" to uploadFailureType.value
            )
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(throwable.message.orEmpty())

            /**
             * This output includes the full failure type object, not just its value.
             */
            override fun toString(): String =
                "MediaMessagingUploadFailure(throwable=$throwable, messageId=$messageId, uploadFailureType=$uploadFailureType)"
        }
    }

    sealed interface Event : ZgIlluminateTelemetryType.Event {
        data object MediaMessagingDownloadPreviewClicked : Event {
            override val name: MediaMessagingTelemetryEventType = MediaMessagingTelemetryEventType.MEDIA_MESSAGING_DOWNLOAD_PREVIEW_CLICKED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object MediaMessagingLocalDeleteSuccess : Event {
            override val name: MediaMessagingTelemetryEventType = MediaMessagingTelemetryEventType.MEDIA_MESSAGING_LOCAL_DELETE_SUCCESS
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object MediaMessagingLocalSaveSuccess : Event {
            override val name: MediaMessagingTelemetryEventType = MediaMessagingTelemetryEventType.MEDIA_MESSAGING_LOCAL_SAVE_SUCCESS
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object MediaMessagingRenderPreviewSuccess : Event {
            override val name: MediaMessagingTelemetryEventType = MediaMessagingTelemetryEventType.MEDIA_MESSAGING_RENDER_PREVIEW_SUCCESS
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        /**
         * Its name also labels the preview render transaction.
         */
        data object MediaMessagingRenderTime : Event {
            override val name: MediaMessagingTelemetryEventType = MediaMessagingTelemetryEventType.MEDIA_MESSAGING_RENDER_TIME
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data class MediaMessagingUploadSuccess(val mediaId: String) : Event {
            override val name: MediaMessagingTelemetryEventType = MediaMessagingTelemetryEventType.MEDIA_MESSAGING_UPLOAD_SUCCESS
            override val customData: HashMap<String, Any> = hashMapOf("media_id" to mediaId)
        }
    }
}
