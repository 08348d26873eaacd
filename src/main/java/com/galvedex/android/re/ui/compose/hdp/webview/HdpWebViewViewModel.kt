/*
 * Publishes, as a StateFlow, where a map rectangle should sit over the web view. Both set methods
 * combine the coordinates fixed at construction with the event's size and offsets, then replace
 * the current rectangle, while hideMapRectangle sets it back to null. When constructed with null
 * coordinates, both set methods do nothing, so the rectangle stays null.
 */
package com.galvedex.android.re.ui.compose.hdp.webview

import androidx.lifecycle.ViewModel
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for a web view.
 *
 * @param latLongState The current lat long state
 */
class HdpWebViewViewModel(
    private val latLongState: LatLongState?
) : ViewModel() {
    /**
     * Only this class writes the flow, and state is a read-only view of the same flow for
     * observers to collect.
     */
    private val _state = MutableStateFlow(State())
    val state = _state.asStateFlow()

    /**
     * Update the neighborhood map position.
     */
    fun setNeighborhoodMapRectangle(event: HdpWebViewEvent.SetNeighborhoodMapRectangle) {
        latLongState?.let {
            // Example: latitude 47.6, longitude -122.3 and an event with width 300, height 200,
            // xOffset 10, yOffset 20 give a rectangle with exactly those six values.
            val mapRectangleState = MapRectangleState(
                latitude = it.latitude,
                longitude = it.longitude,
                height = event.height,
                width = event.width,
                xOffset = event.xOffset,
                yOffset = event.yOffset
            )
            // update swaps in the copy atomically, so a concurrent hideMapRectangle or set call is
            // not overwritten by a stale read.
            _state.update {
                it.copy(mapRectangleState = mapRectangleState)
            }
        }
    }

    /**
     * Update the map position.
     */
    fun setMapRectangle(event: HdpWebViewEvent.SetMapRectangle) {
        // Identical to setNeighborhoodMapRectangle except that the size and offsets come from a
        // SetMapRectangle event.
        latLongState?.let {
            val mapRectangleState = MapRectangleState(
                latitude = it.latitude,
                longitude = it.longitude,
                height = event.height,
                width = event.width,
                xOffset = event.xOffset,
                yOffset = event.yOffset
            )
            _state.update {
                it.copy(mapRectangleState = mapRectangleState)
            }
        }
    }

    /**
     * Hide the map.
     */
    fun hideMapRectangle() {
        _state.update {
            it.copy(mapRectangleState = null)
        }
    }

    /**
     * State object used for ViewModel.
     *
     * @property mapRectangleState The map position state
     */
    data class State(
        val mapRectangleState: MapRectangleState? = null
    )
}
