package com.galvedex.android.messaging.media.data.upload.error

import com.galvedex.android.messaging.media.model.MediaError
import com.galvedex.android.messaging.media.model.MessageMediaItem

/**
 * The failure of uploading one media item.
 */
class MediaUploadError(
    val media: MessageMediaItem.Local,
    val error: MediaError,
) : Throwable(error.message)
