package com.galvedex.android.messaging.media.data.validation

import com.galvedex.android.messaging.media.model.MessageMediaItem

/**
 * Checks a local media item before it is uploaded.
 */
interface MediaValidator {
    /**
     * Gives [item] itself when it may be uploaded as one of [mimeTypes], else the item failed for
     * good.
     */
    suspend fun validate(item: MessageMediaItem.Local, mimeTypes: List<String>): MessageMediaItem.Local
}
