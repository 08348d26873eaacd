package com.galvedex.android.messaging.media.data.upload

import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.pub.util.AttachmentUploadInfo

/**
 * Uploads media items for messages.
 */
interface MediaUploadService {
    /**
     * Uploads [media] to the url of [attachmentUploadInfo]; gives the uploaded or failed item.
     */
    suspend fun upload(
        media: MessageMediaItem.Local,
        attachmentUploadInfo: AttachmentUploadInfo,
    ): Result<MessageMediaItem>

    /**
     * Gets where, and which types of, attachments may be uploaded for [conversationId].
     */
    suspend fun getUploadUrl(conversationId: String): Result<AttachmentUploadInfo>
}
