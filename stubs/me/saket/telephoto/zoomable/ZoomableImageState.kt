// Stand-in for me.saket.telephoto.zoomable.ZoomableImageState (Telephoto zoomable-image; not served).
package me.saket.telephoto.zoomable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember

@Composable
fun rememberZoomableImageState(zoomableState: ZoomableState = rememberZoomableState()): ZoomableImageState =
    remember(zoomableState) { ZoomableImageState(zoomableState) }

/** State of a zoomable image: its [zoomableState]. */
@Stable
class ZoomableImageState internal constructor(val zoomableState: ZoomableState)
