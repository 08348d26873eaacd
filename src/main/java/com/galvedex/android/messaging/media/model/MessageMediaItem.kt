package com.galvedex.android.messaging.media.model

import android.net.Uri
import kotlinx.parcelize.Parcelize

/**
 * One attachment of a message. Local items are still on the device (waiting to upload, or failed);
 * Remote items are on the server (just uploaded, or received and ready to render).
 */
sealed interface MessageMediaItem : MediaItem {
    override val id: String
    override val mediaType: MediaType
    val uri: MediaUri

    sealed interface Local : MessageMediaItem {
        override val uri: MediaUri.Local

        /**
         * Whether an upload should be attempted for this item.
         */
        val isUploadable: Boolean

        /**
         * Waiting to be uploaded; [progressPercentage] is null until the upload reports progress.
         */
        data class Pending(
            val mediaId: String,
            val mimeType: MediaType,
            override val uri: MediaUri.Local,
            val progressPercentage: Int?,
        ) : Local {
            override val id: String get() = mediaId
            override val mediaType: MediaType get() = mimeType
            override val isUploadable: Boolean get() = true
        }

        sealed interface Failed : Local {
            val error: MediaError

            /**
             * Failed, but a later attempt may succeed.
             */
            data class Retryable(
                override val id: String,
                override val mediaType: MediaType,
                override val uri: MediaUri.Local,
                override val error: MediaError.Retryable,
            ) : Failed {
                override val isUploadable: Boolean get() = true
            }

            /**
             * Failed for good; only removing it lets the message go.
             */
            data class NonRetryable(
                override val id: String,
                override val mediaType: MediaType,
                override val uri: MediaUri.Local,
                override val error: MediaError.NonRetryable,
            ) : Failed {
                override val isUploadable: Boolean get() = false
            }
        }
    }

    sealed interface Remote : MessageMediaItem {
        /**
         * Uploaded by this device; [uploadToken] is what the send request refers to.
         */
        data class Uploaded(
            override val id: String,
            override val mediaType: MediaType,
            override val uri: MediaUri,
            val fileName: String,
            val zimAttachmentToken: String,
        ) : Remote {
            val uploadToken: String get() = zimAttachmentToken
        }

        /**
         * An attachment received from the server, with its preview and original urls.
         */
        @Parcelize
        data class Renderable(
            val attachmentId: String,
            val type: MediaType,
            val previewMediaUri: MediaUri.Remote,
            val previewMediaExpiration: String,
            val originalMediaUri: Uri,
            val originalMediaExpiration: String,
            val correlationId: String,
        ) : Remote, GalleryViewableMedia {
            override val id: String get() = attachmentId
            override val mediaType: MediaType get() = type
            override val uri: MediaUri get() = previewMediaUri
            override val galleryUri: Uri get() = originalMediaUri
        }
    }
}

/**
 * This item, failed for good with [error].
 */
fun MessageMediaItem.Local.toNonRetryable(error: MediaError.NonRetryable): MessageMediaItem.Local.Failed.NonRetryable =
    MessageMediaItem.Local.Failed.NonRetryable(id = id, mediaType = mediaType, uri = uri, error = error)

/**
 * This picked item, failed for good with [error] before it could be copied.
 */
fun SelectedMediaItem.toNonRetryable(error: MediaError.NonRetryable): MessageMediaItem.Local.Failed.NonRetryable =
    MessageMediaItem.Local.Failed.NonRetryable(id = id, mediaType = mediaType, uri = uri, error = error)

/**
 * This item, failed with [error] that a later attempt may get past.
 */
fun MessageMediaItem.Local.toRetryable(error: MediaError.Retryable): MessageMediaItem.Local.Failed.Retryable =
    MessageMediaItem.Local.Failed.Retryable(id = id, mediaType = mediaType, uri = uri, error = error)
