/*
 * Shows a Google map for a MapState in one of two ways: the maps-compose GoogleMap, or a classic
 * MapView hosted in AndroidView. During UI tests it shows only an empty Box. The camera position
 * is built once from the state's coordinates and zoom, then saved across recreation. Both ways
 * receive the same markers, tile overlay, style and map type. Map, point-of-interest and marker
 * clicks fall back to onMapClicked. On the MapView path, an observer moves the view through the
 * host's lifecycle, and leaving the composition destroys the view unless the host has already done
 * so.
 */
package com.galvedex.android.map.compose

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.TileProvider
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.TileOverlay
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.util.UiTestDetector
import kotlinx.coroutines.launch

/**
 * Renders the map for the given state, or an empty Box when running in UI tests.
 */
@Composable
fun SafeGoogleMap(
    state: MapState,
    onMapClicked: () -> Unit,
    modifier: Modifier = Modifier,
    options: MapStyleOptions? = null,
    useGoogleMapComposable: Boolean = false,
) {
    // The check runs on every composition, and the Box keeps the caller's modifier so the layout
    // space stays the same while no map exists.
    if (UiTestDetector.isRunningInUiTest()) {
        /* No map is rendered while UI tests are running */
        Box(modifier = modifier)
    } else {
        // The initializer runs only when nothing was saved, so later changes to state.cameraState
        // do not move this camera. After recreation, the restored position is used instead of the
        // state's.
        val cameraPositionState = rememberSaveable(
            saver = CameraPositionState.Saver
        ) {
            CameraPositionState().apply {
                position = CameraPosition.fromLatLngZoom(
                    LatLng(
                        state.cameraState.coordinates.latitude,
                        state.cameraState.coordinates.longitude,
                    ),
                    state.cameraState.zoomLevel
                )
            }
        }
        // Both branches get the same arguments in the same order; the flag only picks how the map
        // is rendered.
        if (useGoogleMapComposable) {
            GoogleMapComposable(
                modifier, onMapClicked, cameraPositionState, options,
                state.markers, state.tileProvider, state.tileTransparency, state.mapType
            )
        } else {
            LegacyMapViewAndroidView(
                modifier, onMapClicked, cameraPositionState, options,
                state.markers, state.tileProvider, state.tileTransparency, state.mapType
            )
        }
    }
}

@Composable
fun GoogleMapComposable(
    modifier: Modifier,
    onMapClicked: () -> Unit,
    cameraPositionState: CameraPositionState,
    options: MapStyleOptions?,
    markers: List<MapMarkerState>,
    provider: TileProvider?,
    tileTransparency: Float,
    mapType: MapType,
) {
    val mapProperties = MapProperties(mapStyleOptions = options, mapType = mapType)
    // All map UI controls and gestures are disabled
    val uiSettings = MapUiSettings(false, false, false, false, false, false, false, false, false, false)
    // Both onMapClick and onPOIClick go to onMapClicked, so tapping a point of interest behaves
    // the same as tapping empty map.
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        onMapClick = { onMapClicked() },
        onPOIClick = { onMapClicked() },
        uiSettings = uiSettings,
        properties = mapProperties
    ) {
        // Each list entry gives one Marker. Its MarkerState is built fresh from the coordinates on
        // every recomposition rather than remembered.
        markers.forEach { marker ->
            Marker(
                state = MarkerState(
                    position = LatLng(marker.coordinates.latitude, marker.coordinates.longitude)
                ),
                title = marker.contentDescription,
                icon = BitmapDescriptorFactory.fromResource(marker.iconId),
                onClick = {
                    /**
                     * If a marker click handler is provided then call that handler, otherwise call
                     * the map click handler. Returning true marks the click as handled, so it is
                     * not propagated to the map.
                     */
                    val onClick = marker.onClick
                    if (onClick != null) {
                        onClick.invoke()
                    } else {
                        onMapClicked()
                    }
                    true
                }
            )
        }
        // No overlay is added when provider is null. In the Maps SDK, transparency runs from 0
        // (opaque) to 1 (invisible).
        provider?.let {
            TileOverlay(
                tileProvider = it,
                transparency = tileTransparency
            )
        }
    }
}

/**
 * Remembers a MapView that follows the lifecycle of the hosting LifecycleOwner.
 */
@Composable
fun rememberMapViewWithLifecycle(): MapView {
    val context = LocalContext.current
    // The MapView is created once, with the context seen on first composition. A later context
    // change does not replace it.
    val mapView = remember {
        MapView(context)
    }

    // Makes MapView follow the lifecycle of this composable
    val lifecycleObserver = rememberMapLifecycleObserver(mapView)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The effect is keyed on the lifecycle, so a new LifecycleOwner moves the observer over. A
    // newly added observer also receives catch-up events up to the host's current state, so a
    // resumed host delivers ON_CREATE, ON_START and ON_RESUME right away.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }
    // Destroys the MapView when this composable leaves the composition, stepping it down first.
    // Skipped when the host is already destroyed, because the observer then destroyed it.
    DisposableEffect(mapView) {
        onDispose {
            val state = lifecycle.currentState
            // Example: a RESUMED host gives onPause, onStop, then onDestroy. A CREATED host gives
            // only onDestroy. A DESTROYED host gives nothing, because the observer already handled
            // it.
            if (state != Lifecycle.State.DESTROYED) {
                if (state.isAtLeast(Lifecycle.State.RESUMED)) mapView.onPause()
                if (state.isAtLeast(Lifecycle.State.STARTED)) mapView.onStop()
                mapView.onDestroy()
            }
        }
    }

    return mapView
}

@Composable
fun LegacyMapViewAndroidView(
    modifier: Modifier,
    onMapClicked: () -> Unit,
    cameraPositionState: CameraPositionState,
    options: MapStyleOptions?,
    markers: List<MapMarkerState>,
    provider: TileProvider?,
    tileTransparency: Float,
    mapType: MapType
) {
    val mapView = rememberMapViewWithLifecycle()
    val scope = rememberCoroutineScope()
    // The factory returns the remembered view, so recreating the AndroidView reuses the same
    // MapView.
    AndroidView(
        modifier = modifier,
        factory = { mapView },
        update = {
            scope.launch {
                updateLegacyMapView(
                    mapView, options, cameraPositionState, mapType, provider, onMapClicked,
                    tileTransparency, markers
                )
            }
        }
    )
}

@Composable
fun rememberMapLifecycleObserver(mapView: MapView): LifecycleEventObserver =
    remember {
        // The observer is created once and stays tied to the MapView passed on first composition.
        LifecycleEventObserver { _, event ->
            when (event) {
                // A new empty Bundle is passed, so no earlier MapView state is restored.
                Lifecycle.Event.ON_CREATE -> mapView.onCreate(Bundle())
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                else -> { /*Do nothing*/ }
            }
        }
    }
