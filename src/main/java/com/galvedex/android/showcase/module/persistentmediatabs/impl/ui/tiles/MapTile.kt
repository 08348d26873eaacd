/*
 * Renders a tab's map tile as a non-interactive Google Map inside TileItem, centred on
 * MapTileState's latitude and longitude at a fixed zoom of 12. The tab and event handler go
 * straight to TileItem, and when UiTestDetector reports a UI test, the map content is left out.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.tiles

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MapTileState
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MediaTab
import com.galvedex.android.showcase.module.persistentmediatabs.impl.event.PersistentMediaTabsEvent
import com.galvedex.android.util.UiTestDetector

@Composable
fun MapTile(
    mediaTab: MediaTab,
    mapTileState: MapTileState,
    eventHandler: (PersistentMediaTabsEvent) -> Unit
) {
    TileItem(mediaTab, eventHandler) {
        // The map is not rendered while running in a UI test
        if (UiTestDetector.isRunningInUiTest()) {
            // This exits only the TileItem content lambda, so TileItem is still called while the
            // camera state and map are never created.
            return@TileItem
        }
        // The initializer runs only when the state is first remembered, so later coordinates in
        // mapTileState do not move the camera.
        val cameraPositionState = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(
                LatLng(mapTileState.latitude, mapTileState.longitude),
                12f
            )
        }
        // With every gesture and control off and both click callbacks empty, the map acts as a
        // static picture, and mergeDescendants joins its semantics into one node.
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            mergeDescendants = true,
            cameraPositionState = cameraPositionState,
            uiSettings = MapUiSettings(
                compassEnabled = false,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                rotationGesturesEnabled = false,
                scrollGesturesEnabled = false,
                scrollGesturesEnabledDuringRotateOrZoom = false,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = false
            ),
            onMapClick = {},
            onPOIClick = {}
        )
    }
}
