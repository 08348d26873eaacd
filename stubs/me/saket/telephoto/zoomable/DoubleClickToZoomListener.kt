// Stand-in for me.saket.telephoto.zoomable.DoubleClickToZoomListener (Telephoto; not served): what a double tap on zoomable content does.
package me.saket.telephoto.zoomable

import androidx.compose.ui.geometry.Offset

fun interface DoubleClickToZoomListener {
    /** [centroid] is the tap position in the viewport. */
    suspend fun onDoubleClick(state: ZoomableState, centroid: Offset)

    companion object {
        /**
         * Zooms in to [maxZoomFactor] (or the spec's maximum) around the tap, or back out when the
         * content is already (nearly) fully zoomed in.
         */
        fun cycle(maxZoomFactor: Float? = null): DoubleClickToZoomListener = DoubleClickToZoomListener { state, centroid ->
            val fraction = state.zoomFraction ?: return@DoubleClickToZoomListener
            val target = maxZoomFactor ?: state.zoomSpec.maxZoomFactor
            val atMax = if (maxZoomFactor == null) fraction >= 0.95f else target - state.zoom < 0.05f
            if (atMax) {
                state.resetZoom()
            } else {
                state.zoomBy(target / state.zoom, centroid)
            }
        }
    }
}
