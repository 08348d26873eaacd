/*
 * Parcelable selected media item whose galleryUri comes from its local content uri.
 */
package com.galvedex.android.messaging.media.model

import android.net.Uri
import kotlinx.parcelize.Parcelize

/**
 * Representation of a selected media item.
 */
@Parcelize
data class SelectedMediaItem(
    override val id: String,
    override val mediaType: MediaType,
    override val uri: MediaUri.Local.Content,
) : GalleryViewableMedia {
    /**
     * Parcelize writes only constructor properties, so this is recomputed from uri after
     * unparceling.
     */
    override val galleryUri: Uri = uri.uri
}
