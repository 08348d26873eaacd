/*
 * Shows a Google Map for search, driven by a SearchMapState, and reports what happens on it as
 * SearchMapEvent values through one callback. SearchGoogleMap keeps a saved camera, applies camera
 * updates from the state, asks for a reload when the map is slow to load, and reports size changes
 * once loading has finished. TrackMapInteraction turns the camera's moving flag into move-start
 * and idle events. ComposeMapContent draws markers, tile overlays and an optional polygon inside
 * the map. Data goes in only through state and comes out only through onMapEvent.
 */
package com.galvedex.android.compose.search.map.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.TileOverlay
import com.galvedex.android.compose.search.map.SearchMapEvent
import com.galvedex.android.compose.search.map.SearchMapState
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import kotlinx.coroutines.delay

@Composable
fun SearchGoogleMap(
    state: SearchMapState,
    onMapEvent: (SearchMapEvent) -> Unit = {}
) {
    // The saver keeps the camera across configuration changes, so the initial center and zoom from
    // state are used only when no saved position exists.
    val cameraPositionState = rememberSaveable(
        saver = CameraPositionState.Saver
    ) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(state.initMapCenter.initLatLng, state.initMapCenter.initZoom)
        }
    }

    if (state.isMoving) {
        state.cameraUpdate?.let { cameraUpdate ->
            if (state.animate) {
                // The effect is keyed on the whole state, so an animation restarts whenever a
                // different state value arrives while moving; a non-animated update is applied
                // directly during composition instead.
                LaunchedEffect(state) {
                    cameraPositionState.animate(cameraUpdate)
                }
            } else {
                cameraPositionState.move(cameraUpdate)
            }
        }
    }

    val mapLoaded = remember { mutableStateOf(false) }
   
    val reloadTrigger = remember { mutableIntStateOf(0) }

    // If the map hasn't loaded after a growing delay, request a reload (at most 5 times)
    LaunchedEffect(reloadTrigger.intValue) {
        // Clearing the flag on every trigger change means each wait measures only the current load
        // attempt.
        mapLoaded.value = false

        // The wait grows with the attempt: trigger 0 waits 5000 ms, trigger 1 waits 10000 ms, and
        // trigger 4 waits 25000 ms; once the trigger reaches 5 the check below fails and no
        // further reload is requested.
        delay(5000 * (reloadTrigger.intValue + 1).toLong())

        if (!mapLoaded.value && reloadTrigger.intValue < 5) {
            reloadTrigger.intValue++
            onMapEvent(SearchMapEvent.OnMapReload(reloadTrigger.intValue))
        }
    }

    // Keyed on Unit, so onDispose runs only when this composable leaves composition, reporting how
    // many reloads were tried if the map never loaded.
    DisposableEffect(Unit) {
        onDispose {
            if (!mapLoaded.value) {
                onMapEvent(SearchMapEvent.OnMapDisposedWhenMapNotLoaded(reloadTrigger.intValue))
            }
        }
    }

    val size = remember { mutableStateOf(IntSize.Zero) }
    // Set only by onSizeChanged and cleared by the effect below, so each recorded size change
    // produces at most one event.
    val pendingSizeChange = remember { mutableStateOf(false) }

    // Rerun when the size or the loaded flag changes, so a size recorded before load finishes is
    // still reported once loading completes.
    LaunchedEffect(size.value, mapLoaded.value) {
        if (mapLoaded.value && pendingSizeChange.value) {
            cameraPositionState.projection?.let {
                val visibleRegion = ZGeoRect(
                    ZGeoPoint(
                        it.visibleRegion.latLngBounds.northeast.latitude, it.visibleRegion.latLngBounds.northeast.longitude
                    ),
                    ZGeoPoint(
                        it.visibleRegion.latLngBounds.southwest.latitude, it.visibleRegion.latLngBounds.southwest.longitude
                    )
                )
                onMapEvent(SearchMapEvent.OnMapSizeChanged(visibleRegion, cameraPositionState.position, it))
            }
            // Cleared even when no projection is available, so a change seen without a projection
            // is dropped rather than retried.
            pendingSizeChange.value = false
        }
    }

    // The trigger starts at 0 and only grows, so this is always true; reading it here makes the
    // block recompose on each reload request.
    if (reloadTrigger.intValue >= 0) {
        GoogleMap(
            modifier = Modifier
                .onSizeChanged {
                    // Sizes are ignored until the map has loaded, so the first measurement is
                    // never stored or reported as a change.
                    if (it != size.value && mapLoaded.value) {
                        size.value = it
                        pendingSizeChange.value = true
                    }
                },
            cameraPositionState = cameraPositionState,
            properties = MapProperties(mapType = state.mapType, mapStyleOptions = state.mapStyleOptions, isMyLocationEnabled = state.isMyLocationEnabled),
            uiSettings = MapUiSettings(
                zoomControlsEnabled = false, myLocationButtonEnabled = false
            ),
            onMapClick = { onMapEvent(SearchMapEvent.OnMapClick(it)) },
            onMapLoaded = {
                mapLoaded.value = true
                onMapEvent(SearchMapEvent.OnMapLoaded(cameraPositionState.projection, cameraPositionState.position, reloadTrigger.intValue))
            }
        ) {
            ComposeMapContent(state, onMapEvent)
        }
    }
    TrackMapInteraction(cameraPositionState, onMapEvent)
}

@Composable
fun TrackMapInteraction(
    cameraPositionState: CameraPositionState,
    onMapEvent: (SearchMapEvent) -> Unit = {}
) {
    // Only a camera move whose start reason is GESTURE is reported as gesture-driven; every other
    // start reason reports false.
    val onMapCameraMoveStart: (CameraPosition) -> Unit = {
        val isGestureStart = cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
        onMapEvent(SearchMapEvent.OnCameraMoveStarted(isGestureStart))
    }
    val onMapCameraIdle: (CameraPosition) -> Unit = {
        cameraPositionState.projection?.let { projection ->
            val visibleRegion = ZGeoRect(
                ZGeoPoint(
                    projection.visibleRegion.latLngBounds.northeast.latitude, projection.visibleRegion.latLngBounds.northeast.longitude
                ),
                ZGeoPoint(
                    projection.visibleRegion.latLngBounds.southwest.latitude, projection.visibleRegion.latLngBounds.southwest.longitude
                )
            )
            // Here it is the camera position passed into the idle callback.
            onMapEvent(SearchMapEvent.OnMapIdle(visibleRegion, it, projection))
        }
    }

    // Keyed on isMoving, so this fires once per transition, and also on first composition, where a
    // stationary camera yields an idle event if a projection exists.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (cameraPositionState.isMoving) {
            onMapCameraMoveStart(cameraPositionState.position)
        } else {
            onMapCameraIdle(cameraPositionState.position)
        }
    }
}

@Composable
private fun ComposeMapContent(state: SearchMapState, onMapEvent: (SearchMapEvent) -> Unit) {
    // A new MarkerState is built from the marker options on each composition, and returning true
    // from onClick consumes the click.
    state.markers.forEach { marker ->
        Marker(
            state = MarkerState(marker.markerOptions.position),
            title = marker.title,
            icon = marker.markerOptions.icon,
            zIndex = marker.markerOptions.zIndex,
            snippet = marker.markerOptions.snippet,
            tag = marker.tag,
            anchor = Offset(marker.markerOptions.anchorU, marker.markerOptions.anchorV),
            onClick = {
                onMapEvent(SearchMapEvent.OnMarkerClick(it))
                true
            }
        )
    }

    // Changing tileCacheClearTrigger discards and recreates this overlay through key, so its
    // cached tiles are dropped.
    state.lotLinesTileProvider?.let { tileProvider ->
        key(state.tileCacheClearTrigger) {
            TileOverlay(
                tileProvider = tileProvider
            )
        }
    }

    state.neighborhoodBoundaryTileProvider?.let { tileProvider ->
        key(state.tileCacheClearTrigger) {
            TileOverlay(
                tileProvider = tileProvider
            )
        }
    }

    // This overlay is not keyed on the clear trigger; it is drawn only when the options carry a
    // tile provider, using their transparency.
    state.climateDataTileOverlayOptions?.let { options ->
        options.tileProvider?.let {
            TileOverlay(
                tileProvider = it,
                transparency = options.transparency
            )
        }
    }

    state.polygonOptions?.let { polygonOption ->
        val polygonPoint = polygonOption.points
        // The fill and stroke colors from the options are integer ARGB values wrapped as Compose
        // colors, and the holes come from the state, not from the options.
        Polygon(
            points = polygonPoint,
            fillColor = Color(polygonOption.fillColor),
            strokeColor = Color(polygonOption.strokeColor),
            strokeWidth = polygonOption.strokeWidth,
            holes = state.picassoHoles
        )
    }
}
