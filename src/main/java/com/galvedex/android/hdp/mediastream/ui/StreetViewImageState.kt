package com.galvedex.android.hdp.mediastream.ui

import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState

/**
 * The street view image of a listing; the ratio, when set, sizes the image.
 */
data class StreetViewImageState(
    val mediaImageState: MediaImageState,
    val streetViewAspectRatio: Float? = null,
)
