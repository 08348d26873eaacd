// Stand-in for Telephoto's coordinate spaces and ZoomableCoordinateSystem (me.saket.telephoto.zoomable; not served).
package me.saket.telephoto.zoomable

import androidx.compose.ui.geometry.Rect
import me.saket.telephoto.zoomable.spatial.CoordinateSpace
import me.saket.telephoto.zoomable.spatial.CoordinateSystem
import me.saket.telephoto.zoomable.spatial.SpatialRect

internal object ViewportCoordinateSpace : CoordinateSpace

/** The viewport: the bounds of the composable that `Modifier.zoomable()` is applied to. */
val CoordinateSpace.Companion.Viewport: CoordinateSpace
    get() = ViewportCoordinateSpace

/** `Modifier.zoomable()`'s coordinate system. */
abstract class ZoomableCoordinateSystem : CoordinateSystem {
    /** The content's visible bounds with the current zoom and pan, in the viewport. */
    abstract val contentBounds: SpatialRect

    /** [rect] in the [target] space (function form of `rect.rectIn(target)`). */
    @JvmName("rectInSpace")
    fun rectIn(rect: SpatialRect, target: CoordinateSpace): Rect = rect.rectIn(target)
}
