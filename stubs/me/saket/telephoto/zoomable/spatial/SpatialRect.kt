// Stand-in for me.saket.telephoto.zoomable.spatial.SpatialRect (Telephoto; not served): a rectangle tied to the coordinate space it is measured in.
package me.saket.telephoto.zoomable.spatial

import androidx.compose.ui.geometry.Rect

class SpatialRect(val rect: Rect, val space: CoordinateSpace) {
    companion object {
        /** No bounds (the content hasn't been measured yet). */
        val Unspecified: SpatialRect = SpatialRect(Rect.Zero, object : CoordinateSpace {})
    }
}
