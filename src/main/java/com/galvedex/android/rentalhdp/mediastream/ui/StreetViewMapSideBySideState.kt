package com.galvedex.android.rentalhdp.mediastream.ui

import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.mediastream.ui.StreetViewImageState

/**
 * A street view image and the map of the home, shown side by side.
 */
data class StreetViewMapSideBySideState(
    val mapImageState: MapImageState,
    val streetViewImageState: StreetViewImageState,
)
