/*
 * Bundles Google Maps marker options with an arbitrary tag and optional title.
 */
package com.galvedex.android.compose.search.map

import com.google.android.gms.maps.model.MarkerOptions

data class MapMarkerState(
    val markerOptions: MarkerOptions,
    val tag: Any,
    val title: String?,
)
