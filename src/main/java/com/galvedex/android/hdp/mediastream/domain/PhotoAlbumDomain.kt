package com.galvedex.android.hdp.mediastream.domain

/**
 * A titled album of photos, shown as its own tab of the media gallery.
 */
data class PhotoAlbumDomain(
    val title: PhotoAlbumTitle,
    val photosHighRes: RichMediaImageDomain,
)
