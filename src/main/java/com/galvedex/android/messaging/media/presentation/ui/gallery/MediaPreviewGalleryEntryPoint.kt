package com.galvedex.android.messaging.media.presentation.ui.gallery

/**
 * Where the media gallery was opened from: the attachments of a message being written, or the
 * media of a message in the thread.
 */
enum class MediaPreviewGalleryEntryPoint {
    COMPOSITION,
    THREAD,
}
