package com.galvedex.android.messaging.media.model

/**
 * What the user chose to do about a message whose media failed to upload.
 */
enum class MediaErrorAction {
    Delete,
    RemoveAllMedia,
    RemoveNonRetryable,
}
