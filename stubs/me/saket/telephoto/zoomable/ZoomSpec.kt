// Stand-in for me.saket.telephoto.zoomable.ZoomSpec (Telephoto; not served): how far content may zoom in.
package me.saket.telephoto.zoomable

/** Zoom runs from 1x (content fitted to the viewport) to [maxZoomFactor]. */
data class ZoomSpec(
    val maxZoomFactor: Float = 2f,
    val preventOverOrUnderZoom: Boolean = true,
)
