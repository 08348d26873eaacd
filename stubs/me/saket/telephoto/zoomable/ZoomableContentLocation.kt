// Stand-in for me.saket.telephoto.zoomable.ZoomableContentLocation (Telephoto; not served): where the content sits in the viewport at 1x.
package me.saket.telephoto.zoomable

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified

/** The bounds of the zoomable content inside a viewport of a given size, before any zoom or pan. */
interface ZoomableContentLocation {
    /** The content's bounds in a viewport of [viewportSize]; null while they are not known. */
    fun location(viewportSize: Size): Rect?

    companion object {
        /** Content whose size isn't known yet: zooming waits until a location is set. */
        val Unspecified: ZoomableContentLocation = object : ZoomableContentLocation {
            override fun location(viewportSize: Size): Rect? = null
        }

        /** The content fills the whole viewport. */
        val SameAsLayoutBounds: ZoomableContentLocation = object : ZoomableContentLocation {
            override fun location(viewportSize: Size): Rect? = Rect(0f, 0f, viewportSize.width, viewportSize.height)
        }

        /**
         * Content of [size] (e.g. an image's intrinsic size), scaled to fit the viewport while keeping
         * its aspect ratio and centred. An unknown or empty size behaves like [Unspecified].
         */
        fun scaledInsideAndCenterAligned(size: Size?): ZoomableContentLocation {
            if (size == null || size.isUnspecified || size.width <= 0f || size.height <= 0f) return Unspecified
            return object : ZoomableContentLocation {
                override fun location(viewportSize: Size): Rect? {
                    if (viewportSize.width <= 0f || viewportSize.height <= 0f) return null
                    val scale = minOf(viewportSize.width / size.width, viewportSize.height / size.height)
                    val width = size.width * scale
                    val height = size.height * scale
                    val left = (viewportSize.width - width) / 2f
                    val top = (viewportSize.height - height) / 2f
                    return Rect(left, top, left + width, top + height)
                }
            }
        }
    }
}
