/*
 * Keeps sets of media items per upload key in an insertion-ordered in-memory map. getMedia reads
 * one key's set and treats a missing key as an empty set. updateMedia reads that set, passes it
 * through a suspending transform and writes the result back. An empty result removes the key, so
 * the map never holds an empty set.
 */
package com.galvedex.android.messaging.media.data.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.media.model.MediaUploadKey
import com.galvedex.android.messaging.media.model.MessageMediaItem
import javax.inject.Inject

/**
 * Implementation of [MediaRepository] using an in-memory map.
 */
@ContributesBinding(AppScope::class)
class MediaRepositoryImpl @Inject constructor() : MediaRepository {

    /**
     * Backing storage for media.
     */
    private val mediaMap = linkedMapOf<MediaUploadKey, Set<MessageMediaItem>>()

    /**
     * Returns the backing map itself, not a copy, so later updates show through it.
     */
    override suspend fun getAllMedia(): Map<MediaUploadKey, Set<MessageMediaItem>> = mediaMap

    override fun getMedia(uploadKey: MediaUploadKey): Set<MessageMediaItem> =
        mediaMap[uploadKey] ?: emptySet()

    /**
     * If transform throws, runCatching returns a failure before any write, leaving the stored set
     * unchanged.
     */
    override suspend fun updateMedia(
        uploadKey: MediaUploadKey,
        transform: suspend (Set<MessageMediaItem>) -> Set<MessageMediaItem>
    ): Result<Set<MessageMediaItem>> = runCatching {
        val currentMedia = getMedia(uploadKey)
        val updatedMedia = transform(currentMedia)

        // An empty result drops the key instead of storing an empty set
        if (updatedMedia.isEmpty()) {
            mediaMap.remove(uploadKey)
        } else {
            mediaMap[uploadKey] = updatedMedia
        }

        // The transformed set is returned even when it is empty and the key was removed.
        updatedMedia
    }
}
