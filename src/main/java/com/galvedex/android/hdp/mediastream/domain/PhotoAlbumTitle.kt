package com.galvedex.android.hdp.mediastream.domain

/**
 * Which album a [PhotoAlbumDomain] is; the gallery turns it into the tab title.
 */
enum class PhotoAlbumTitle {
    COMMUNITY,
}
