/*
 * Renders the elevated map card from an ElevatedGoogleMapState and turns map clicks into an
 * OnMapViewEvent for the caller's event handler. The event carries the climate flag, the map type
 * and the climate risk type, all read when the click happens.
 */
package com.galvedex.android.hdp.mapcard.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.maps.android.compose.MapType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapState
import com.galvedex.android.hdp.mapcard.HdpMapType
import com.galvedex.android.hdp.mapcard.telemetry.OnMapViewEvent

/**
 * Default implementation of [ElevatedGoogleMapProvider]
 */
class ElevatedGoogleMapProviderImpl(
    private val state: ElevatedGoogleMapState
) : ElevatedGoogleMapProvider {

    @Composable
    override fun RenderMap(
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier
    ) {
        // If the state holds no map state, nothing is drawn and no click handler is built.
        val mapState = state.mapState ?: return
        // The lambda is kept across recompositions and rebuilt only when eventHandler, mapState or
        // this provider changes.
        val onMapClicked: () -> Unit = remember(eventHandler, mapState, this) {
            {
                // A satellite map is reported as LOT_LINES. Any other map type is reported as
                // null.
                val hdpMapType =
                    if (mapState.mapType == MapType.SATELLITE) HdpMapType.LOT_LINES else null
                val climateEnabled = mapState.shouldShowWeatherOnMap
                val launchClimateRiskType = state.launchClimateRiskType
                eventHandler(
                    OnMapViewEvent(
                        isClimateEnabled = climateEnabled,
                        launchTab = hdpMapType,
                        launchClimateRiskType = launchClimateRiskType,
                    )
                )
            }
        }
        // Only the renderer flag is passed by name. The other arguments follow ElevatedGoogleMap's
        // parameter order.
        ElevatedGoogleMap(
            mapState,
            onMapClicked,
            modifier,
            isLatestMapRenderer = state.isLatestMapRenderer
        )
    }
}
