package com.galvedex.android.messaging.media.data.file

import android.net.Uri
import com.galvedex.android.messaging.media.model.MediaUri
import com.galvedex.android.messaging.media.model.MessageMediaItem

/**
 * Copies picked media into app storage, cleans up copies no longer used, and downloads received
 * media.
 */
interface MediaFileManager {
    suspend fun copyContentUriToFile(uri: Uri): Result<MediaUri.Local.Storage>

    /**
     * Deletes the stored copies that none of [currentUploads] refers to; returns how many were
     * deleted.
     */
    suspend fun clearOrphanedFiles(currentUploads: List<MessageMediaItem>): Int

    fun downloadMedia(media: MessageMediaItem.Remote.Renderable)
}
