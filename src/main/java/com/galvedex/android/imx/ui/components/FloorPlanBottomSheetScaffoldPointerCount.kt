/*
 * Copies the size of each pointer event's change list into a shared MutableIntState, suspending
 * between events.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import com.emergetools.reaper.ReaperInternal

// Keeps pointerCount in step with the number of pointers in every incoming event
internal suspend fun AwaitPointerEventScope.awaitPointerCount(pointerCount: MutableIntState) {
    ReaperInternal.logMethodEntry(4140826069244758694L)
    // Exits only when the calling coroutine is cancelled.
    while (true) {
        val event = awaitPointerEvent()
        pointerCount.intValue = event.changes.size
    }
}
