/*
 * Holds a carousel item's high-resolution and MLS photo media states; either may be null.
 */
package com.galvedex.android.imx.ui.state

import com.galvedex.android.imx.PhotoId

data class CarouselMediaState(
    val highResPhoto: MediaState<PhotoId>?,
    val mlsPhoto: MediaState<PhotoId>?,
)
