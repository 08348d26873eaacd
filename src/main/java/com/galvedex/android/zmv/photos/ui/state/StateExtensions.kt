package com.galvedex.android.zmv.photos.ui.state

import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.ui.state.CarouselMediaState

/**
 * Finds the index of a media item with the specified ID in the list of media states.
 *
 * @param mediaId The ID of the photo to find
 * @return The index of the photo with the given ID, or 0 if not found
 */
fun List<CarouselMediaState>.indexOfMediaId(mediaId: PhotoId): Int {
    // Matches on either the high-res or MLS photo ID, and the first match wins; a missing ID gives
    // -1, which becomes 0.
    return indexOfFirst { mediaState ->
        mediaState.highResPhoto?.id == mediaId || mediaState.mlsPhoto?.id == mediaId
    }.coerceAtLeast(0)
}
