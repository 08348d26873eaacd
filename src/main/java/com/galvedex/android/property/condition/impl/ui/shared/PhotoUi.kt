package com.galvedex.android.property.condition.impl.ui.shared

/** A tile of an item's photo grid: an uploaded photo (its image id, item and URL), or the tile that adds one. */
sealed interface PhotoUi {
    data class PhotoUrl(val remoteId: Long, val itemId: Long, val url: String) : PhotoUi

    data object AddPhoto : PhotoUi
}
