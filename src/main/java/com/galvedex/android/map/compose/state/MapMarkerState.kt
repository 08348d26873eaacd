package com.galvedex.android.map.compose.state

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * A marker drawn from [iconId] at [coordinates]; [contentDescription] is its title. Without an
 * [onClick] a tap on the marker counts as a tap on the map.
 */
@Immutable
data class MapMarkerState(
    @DrawableRes val iconId: Int,
    val coordinates: MapCoordinates,
    val contentDescription: String? = null,
    val onClick: (() -> Unit)? = null,
)
