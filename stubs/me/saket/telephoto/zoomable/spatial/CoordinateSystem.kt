// Stand-in for me.saket.telephoto.zoomable.spatial.CoordinateSystem (Telephoto; not served): converts rectangles between coordinate spaces.
package me.saket.telephoto.zoomable.spatial

import androidx.compose.ui.geometry.Rect

interface CoordinateSystem {
    /** This rectangle in the [target] space; an empty rect when it can't be resolved yet. */
    fun SpatialRect.rectIn(target: CoordinateSpace): Rect
}
