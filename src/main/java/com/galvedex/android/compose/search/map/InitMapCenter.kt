package com.galvedex.android.compose.search.map

import com.google.android.gms.maps.model.LatLng

/**
 * Where the search map's camera starts: its centre and zoom level.
 */
data class InitMapCenter(
    val initLatLng: LatLng,
    val initZoom: Float,
)
