/*
 * Holds the photo gallery's input: photo URLs, an optional map image, and map and street view
 * toggles that default to enabled.
 */
package com.galvedex.android.re.ui.compose.hdp.gallery.state

import com.galvedex.android.hdp.framework.ui.MapImageState

data class PhotoGalleryState(
    val photoUrls: List<String>,
    val mapImageState: MapImageState? = null,
    val showMapButtons: Boolean = true,
    val streetViewButtonEnabled: Boolean = true
)
