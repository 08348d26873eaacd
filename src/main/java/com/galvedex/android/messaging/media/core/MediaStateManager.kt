package com.galvedex.android.messaging.media.core

import com.galvedex.android.messaging.media.model.MediaUpdateAction
import com.galvedex.android.messaging.media.model.MessageMediaItem

/**
 * Applies changes to the media waiting to be sent.
 */
interface MediaStateManager {
    /**
     * Applies [action] and returns the media now stored under its upload key.
     */
    suspend fun updateMedia(action: MediaUpdateAction): List<MessageMediaItem>
}
