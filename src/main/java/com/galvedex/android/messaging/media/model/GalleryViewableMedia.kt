package com.galvedex.android.messaging.media.model

import android.net.Uri
import android.os.Parcelable

/**
 * A media item the preview gallery can show: [uri] is its thumbnail source and [galleryUri] the
 * full-size image.
 */
interface GalleryViewableMedia : MediaItem, Parcelable {
    override val id: String
    override val mediaType: MediaType
    val uri: MediaUri
    val galleryUri: Uri
}
