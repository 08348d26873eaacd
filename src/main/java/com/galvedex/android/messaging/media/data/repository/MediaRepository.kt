package com.galvedex.android.messaging.media.data.repository

import com.galvedex.android.messaging.media.model.MediaUploadKey
import com.galvedex.android.messaging.media.model.MessageMediaItem

/**
 * Stores the media of each upload key.
 */
interface MediaRepository {
    suspend fun getAllMedia(): Map<MediaUploadKey, Set<MessageMediaItem>>

    fun getMedia(uploadKey: MediaUploadKey): Set<MessageMediaItem>

    /**
     * Replaces the media under [uploadKey] with what [transform] makes of it.
     */
    suspend fun updateMedia(
        uploadKey: MediaUploadKey,
        transform: suspend (Set<MessageMediaItem>) -> Set<MessageMediaItem>,
    ): Result<Set<MessageMediaItem>>
}
