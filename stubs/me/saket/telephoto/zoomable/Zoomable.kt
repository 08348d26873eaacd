// Stand-in for Telephoto's Modifier.zoomable() (me.saket.telephoto.zoomable; not served): pinch to zoom, drag to pan, taps and double taps.
package me.saket.telephoto.zoomable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.launch

/**
 * Makes the content zoomable: two-finger pinch zooms around the fingers, dragging pans a zoomed
 * content (a drag that can't pan it is left to parents, e.g. a pager), a tap calls [onClick], a
 * long press [onLongClick] and a double tap [onDoubleClick]. When the state's
 * `autoApplyTransformations` is on, the content is drawn zoomed and panned.
 */
fun Modifier.zoomable(
    state: ZoomableState,
    enabled: Boolean = true,
    onClick: ((Offset) -> Unit)? = null,
    onLongClick: ((Offset) -> Unit)? = null,
    clipToBounds: Boolean = true,
    onDoubleClick: DoubleClickToZoomListener = DoubleClickToZoomListener.cycle(),
): Modifier = composed {
    val scope = rememberCoroutineScope()
    val currentOnClick = rememberUpdatedState(onClick)
    val currentOnLongClick = rememberUpdatedState(onLongClick)
    val currentOnDoubleClick = rememberUpdatedState(onDoubleClick)

    var modifier: Modifier = if (clipToBounds) Modifier.clipToBounds() else Modifier
    modifier = modifier.onSizeChanged { state.viewportSize = it.toSize() }
    if (enabled) {
        modifier = modifier
            .pointerInput(state) {
                detectTapGestures(
                    onTap = { offset -> currentOnClick.value?.invoke(offset) },
                    onLongPress = { offset -> currentOnLongClick.value?.invoke(offset) },
                    onDoubleTap = { offset -> scope.launch { currentOnDoubleClick.value.onDoubleClick(state, offset) } },
                )
            }
            .pointerInput(state) {
                // Unlike Telephoto, lifting the fingers ends a pan here with no fling. Mouse and
                // keyboard shortcuts are never handled either.
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    var zooming = false
                    var panning = false
                    var pendingPan = Offset.Zero
                    val slop = viewConfiguration.touchSlop
                    do {
                        val event = awaitPointerEvent()
                        if (event.changes.any { it.isConsumed }) break
                        val pointers = event.changes.count { it.pressed }
                        val zoomChange = event.calculateZoom()
                        val panChange = event.calculatePan()
                        val centroid = event.calculateCentroid(useCurrent = false)
                        if (pointers > 1) {
                            zooming = true
                        } else if (!zooming && !panning) {
                            pendingPan += panChange
                            if (pendingPan.getDistance() > slop && state.canConsumePan(pendingPan)) panning = true
                        }
                        if (zooming || (panning && state.canConsumePan(panChange))) {
                            if (zoomChange != 1f || panChange != Offset.Zero) {
                                state.onGesture(centroid.takeIf { it.isSpecified } ?: Offset.Zero, panChange, zoomChange)
                            }
                            event.changes.forEach { if (it.positionChanged()) it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                }
            }
    }
    if (state.autoApplyTransformations) {
        modifier = modifier.graphicsLayer { state.applyTo(this) }
    }
    modifier
}
