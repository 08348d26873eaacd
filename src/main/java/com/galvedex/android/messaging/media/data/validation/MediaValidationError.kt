package com.galvedex.android.messaging.media.data.validation

import com.galvedex.android.messaging.media.model.MediaError
import com.galvedex.android.messaging.media.model.MessageMediaItem

/**
 * A failed validation check of [media], carrying why it failed.
 */
class MediaValidationError(
    val media: MessageMediaItem.Local,
    val mediaError: MediaError,
) : Throwable(mediaError.message)
