package com.galvedex.android.hdp.media.gallery.impl.ui.mappers

import androidx.annotation.StringRes
import com.galvedex.android.hdp.media.gallery.impl.R
import com.galvedex.android.hdp.mediastream.domain.PhotoAlbumTitle

/**
 * The gallery tab title of a photo album.
 */
@StringRes
internal fun PhotoAlbumTitle.toTitleResId(): Int =
    when (this) {
        PhotoAlbumTitle.COMMUNITY -> R.string.hdp_gallery_community_tab_title
    }
