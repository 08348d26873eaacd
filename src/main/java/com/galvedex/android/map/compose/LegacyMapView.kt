/*
 * Redraws a legacy MapView from scratch on every call. It awaits the GoogleMap, clears it, applies
 * style, type, disabled controls and camera, then re-adds the markers and the optional tile
 * overlay. Finally it reinstalls the three click listeners.
 */
package com.galvedex.android.map.compose

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.maps.model.TileProvider
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapType
import com.google.maps.android.ktx.awaitMap
import com.galvedex.android.map.compose.state.MapMarkerState

/**
 * Draws the state onto a legacy MapView the way [GoogleMapComposable] does: controls and gestures
 * off, a tap on the map or a point of interest calls [onMapClicked], a marker tap calls the
 * marker's own handler if it has one.
 */
internal suspend fun updateLegacyMapView(
    mapView: MapView,
    options: MapStyleOptions?,
    cameraPositionState: CameraPositionState,
    mapType: MapType,
    provider: TileProvider?,
    onMapClicked: () -> Unit,
    tileTransparency: Float,
    markers: List<MapMarkerState>,
) {
    // awaitMap suspends until the map is ready, so everything below runs only on an initialized
    // map.
    val map = mapView.awaitMap()
    // Clearing first stops repeated calls from stacking duplicate markers and overlays.
    map.clear()
    map.setMapStyle(options)
    map.mapType = mapType.value
    map.uiSettings.setAllGesturesEnabled(false)
    map.uiSettings.isMapToolbarEnabled = false
    map.uiSettings.isZoomControlsEnabled = false
    map.uiSettings.isCompassEnabled = false
    map.uiSettings.isMyLocationButtonEnabled = false
    map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPositionState.position))
    // Each MapMarkerState is stored as its Google marker's tag so the marker click listener can
    // find the handler. When addMarker returns null, no tag is set.
    markers.forEach { marker ->
        map.addMarker(
            MarkerOptions()
                .position(LatLng(marker.coordinates.latitude, marker.coordinates.longitude))
                .title(marker.contentDescription)
                .icon(BitmapDescriptorFactory.fromResource(marker.iconId))
        )?.tag = marker
    }
    // Without a provider no tile overlay is added, and tileTransparency is ignored.
    provider?.let {
        map.addTileOverlay(TileOverlayOptions().tileProvider(it).transparency(tileTransparency))
    }
    map.setOnMapClickListener { onMapClicked() }
    map.setOnPoiClickListener { onMapClicked() }
    // A marker whose tag is missing or carries no onClick falls back to onMapClicked. Returning
    // true consumes the click, which suppresses the default camera centering and info window.
    map.setOnMarkerClickListener { googleMarker ->
        val onClick = (googleMarker.tag as? MapMarkerState)?.onClick
        if (onClick != null) {
            onClick.invoke()
        } else {
            onMapClicked()
        }
        true
    }
}
