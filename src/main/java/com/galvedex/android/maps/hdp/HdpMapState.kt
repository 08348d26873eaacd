package com.galvedex.android.maps.hdp

import com.galvedex.android.street.view.StreetViewPreviewButtonState
import com.galvedex.android.street.view.StreetViewScreenState

/**
 * The home details map's street view parts: the preview button and the full-screen view (null
 * while the position or heading is unknown).
 */
data class HdpMapState(
    val streetViewPreviewButtonState: StreetViewPreviewButtonState = StreetViewPreviewButtonState(),
    val streetViewScreenState: StreetViewScreenState? = null,
)
