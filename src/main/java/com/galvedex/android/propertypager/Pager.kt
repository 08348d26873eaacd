package com.galvedex.android.propertypager

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun Modifier.getDraggableModifier(
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
    composePagerState: ComposePagerState,
    cards: List<Any>,
    coroutineScope: CoroutineScope
): Modifier {
    // These are plain locals, not remembered, so they reset to zero whenever this function
    // recomposes.
    var offsetPosition = 0f
    // Minimum travel in px in the new direction before a reversal counts.
    val threshold = with(LocalDensity.current) {
        Constellation.size.elevation.md.toPx()
    }

    // Introduce some threshold in offset value
    var lastKnownDragDirection = 0f
    var lastDragPosition = 0f
    var shouldWaitToSettleDragPosition = false
    val dragState = rememberDraggableState() { position ->
        // calculate the offset based on which direction the drag is happening
        val movingUp = position < 0
        // lastKnownDragDirection starts at 0, so a first upward delta is treated as a reversal.
        val lastDragMovingUp = lastKnownDragDirection < 0
        if (movingUp == lastDragMovingUp) {
            if (shouldWaitToSettleDragPosition) {
                // check how much this swipe has moved
                lastDragPosition += position
                // With an 8px threshold, reversal deltas of -3, -4 and -2 sum to -9, which
                // replaces offsetPosition with -9 and discards the earlier travel.
                if (abs(lastDragPosition) > threshold) {
                    offsetPosition = lastDragPosition
                    shouldWaitToSettleDragPosition = false
                }
            } else {
                //if direction did not change just keep adding offset from drag
                offsetPosition += position
            }
        } else {
            // direction changed reset the settle offset
            lastDragPosition = position
            shouldWaitToSettleDragPosition = true
        }
        lastKnownDragDirection = position
    }
    return this.draggable(
        state = dragState,
        orientation = Orientation.Vertical,
        reverseDirection = false,
        onDragStopped = {
            coroutineScope.launch {
                // Reads the offset accumulated by the time the drag stops.
                handleDragStop(
                    offsetPosition,
                    threshold,
                    eventHandler,
                    composePagerState,
                    cards
                )
            }
        },
    )
}

@Composable
fun pxToDp(px: Int) =
    with(LocalDensity.current) { px.toDp() }

/**
 * Walks the ContextWrapper base contexts. Reaching a context that is neither a wrapper nor a
 * FragmentActivity throws.
 */
fun Context.toFragmentActivity(): FragmentActivity {
    if (this is FragmentActivity) return this
    return (this as ContextWrapper).baseContext!!.toFragmentActivity()
}
