/*
 * Base throwable for upload failures that maps each failed local media item to its MediaError,
 * with an optional message and cause.
 */
package com.galvedex.android.messaging.media.data.upload.error

import com.galvedex.android.messaging.media.model.MediaError
import com.galvedex.android.messaging.media.model.MessageMediaItem

public sealed class UploadServiceError(
    public val mediaErrors: Map<MessageMediaItem.Local, MediaError>,
    message: String? = null,
    cause: Throwable? = null,
) : Throwable(message, cause)
