package com.galvedex.android.messaging.media.model

/**
 * Any media attachment, picked or sent: what analytics reports of it is its [id] and [mediaType].
 */
interface MediaItem {
    val id: String
    val mediaType: MediaType
}
