/*
 * Renders the elevated map inside a bottom-sheet module and turns map taps into a view event. When
 * the module state holds no map state, nothing is drawn. Otherwise a click handler is remembered
 * across recompositions and passed to ElevatedGoogleMap along with the map state and renderer
 * flag. On a tap, the handler reads the map type, weather flag and climate risk type to build an
 * OnMapViewEvent for the event handler.
 */
package com.galvedex.android.hdp.mapcard.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.maps.android.compose.MapType
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapState
import com.galvedex.android.hdp.mapcard.HdpMapType
import com.galvedex.android.hdp.mapcard.telemetry.OnMapViewEvent

/**
 * [HdpModuleType] that renders an [ElevatedGoogleMap] from an [ElevatedGoogleMapState].
 */
class ElevatedGoogleMapModule(private val state: ElevatedGoogleMapState) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleEvent: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Read into a local so the null check smart-casts it; a null value leaves the composable
        // empty.
        val mapState = state.mapState
        if (mapState != null) {
            // Cache this value so we are not passing a new lambda during every recomposition.
            val onMapClick = remember(eventHandler, mapState, this) {
                fun() {
                    // Only a satellite map launches the lot-lines tab; for example, a normal map
                    // type gives a null launch tab.
                    val mapType = if (mapState.mapType == MapType.SATELLITE) HdpMapType.LOT_LINES else null
                    val isClimateEnabled = mapState.shouldShowWeatherOnMap
                    // These values are read when the tap happens, not when the lambda is created.
                    val launchClimateType = state.launchClimateRiskType
                    eventHandler(
                        OnMapViewEvent(
                            isClimateEnabled = isClimateEnabled,
                            launchTab = mapType,
                            launchClimateRiskType = launchClimateType
                        )
                    )
                }
            }

            ElevatedGoogleMap(
                state = mapState,
                onMapClicked = onMapClick,
                modifier = modifier,
                isLatestMapRenderer = state.isLatestMapRenderer
            )
        }
    }
}
