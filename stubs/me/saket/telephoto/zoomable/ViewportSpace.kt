// Part of the Telephoto stand-in (not served): the lower-case name of the viewport space, as some callers spell it.
package me.saket.telephoto.zoomable

import me.saket.telephoto.zoomable.spatial.CoordinateSpace

/** Same as [CoordinateSpace.Companion.Viewport]. */
val CoordinateSpace.Companion.viewport: CoordinateSpace
    get() = ViewportCoordinateSpace
