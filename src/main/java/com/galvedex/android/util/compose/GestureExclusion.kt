package com.galvedex.android.util.compose

import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.math.min

/**
 * The system honours at most this much gesture exclusion height along each edge.
 */
private val SYSTEM_GESTURE_EXCLUSION_LIMIT = 200.dp

/**
 * Keeps the system's edge gestures (such as back) off a band centred vertically in this element,
 * so horizontal drags there reach the content. The band is [maxHeightPerc] of the height, capped
 * at what the system allows.
 */
fun Modifier.systemGestureExclusionMaximumFromCenter(maxHeightPerc: Float = 1f): Modifier = composed {
    val limitPx = with(LocalDensity.current) { SYSTEM_GESTURE_EXCLUSION_LIMIT.toPx() }
    systemGestureExclusion { coordinates ->
        val height = coordinates.size.height.toFloat()
        val bandHeight = min(limitPx, height * maxHeightPerc)
        val top = (height - bandHeight) / 2
        Rect(0f, top, coordinates.size.width.toFloat(), top + bandHeight)
    }
}
