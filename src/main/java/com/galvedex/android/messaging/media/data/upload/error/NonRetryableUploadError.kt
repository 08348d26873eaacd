/*
 * An UploadServiceError variant for failures classed as non-retryable; it adds no state and
 * forwards media errors, message and cause unchanged.
 */
package com.galvedex.android.messaging.media.data.upload.error

import com.galvedex.android.messaging.media.model.MediaError
import com.galvedex.android.messaging.media.model.MessageMediaItem

public class NonRetryableUploadError(
    mediaErrors: Map<MessageMediaItem.Local, MediaError>,
    message: String? = null,
    cause: Throwable? = null,
) : UploadServiceError(mediaErrors, message, cause)
