package com.galvedex.android.messaging.media.core

import com.galvedex.android.messaging.media.model.MediaUploadKey
import com.galvedex.android.messaging.media.model.MessageMediaItem
import kotlinx.coroutines.flow.Flow

/**
 * Uploads the media stored under an upload key.
 */
interface MediaUploader {
    /**
     * Uploads the media stored under [key] to the conversation [conversationId], emitting the
     * items' states as they change.
     */
    fun uploadMedia(key: MediaUploadKey, conversationId: String): Flow<List<MessageMediaItem>>
}
