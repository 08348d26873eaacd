package com.galvedex.android.displaytracking.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier

import com.galvedex.android.time.TimeProvider

/**
 * Calls [onDisplayedForDuration] with how long the content was displayed while [isVisible] was true.
 *
 * The callback is only invoked when [key] changes or the content leaves the composition.
 */
@Composable
fun Modifier.trackDisplay(
    key: Any,
    isVisible: Boolean,
    onDisplayedForDuration: (Long) -> Unit
): Modifier {
    // Zero means the timestamp is not set.
    val startTime = remember { mutableLongStateOf(0L) }
    val endTime = remember { mutableLongStateOf(0L) }
    when {
        (isVisible && startTime.longValue == 0L) -> {
            startTime.longValue = TimeProvider.currentTimeMillisTransient()
            endTime.longValue = 0L
        }
        (!isVisible && endTime.longValue == 0L && startTime.longValue != 0L) -> {
            endTime.longValue = TimeProvider.currentTimeMillisTransient()
        }
    }
    // Reports when key changes or the content leaves composition, not on each visibility change.
    DisposableEffect(key) {
        onDispose {
            analyticsTimedEventHelper(onDisplayedForDuration, startTime, endTime)
        }
    }
    return this
}

internal fun analyticsTimedEventHelper(
    onDisplayedForDuration: (Long) -> Unit,
    startTime: MutableLongState,
    endTime: MutableLongState
) {
    // Still displayed: measure up to now; otherwise up to when it went out of view.
    val startOrEndTime = if (startTime.longValue > endTime.longValue) {
        TimeProvider.currentTimeMillisTransient()
    } else {
        endTime.longValue
    }
    // Example: shown at 1000 and hidden at 4000 reports 3000 ms. Content that was never shown
    // gives 0 - 0, which is skipped.
    val durationMs = startOrEndTime - startTime.longValue
    if (durationMs > 0) {
        onDisplayedForDuration(durationMs)
    }
    // Restart from now while still displayed; otherwise wait for the next show.
    startTime.longValue = if (startTime.longValue > endTime.longValue) startOrEndTime else 0L
    // Clearing the end time lets a later hide record a new end time.
    endTime.longValue = 0L
}
