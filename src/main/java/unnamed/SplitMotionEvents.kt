/*
 * Keeps a screen to one finger at a time: once a first pointer is down, every further pointer is
 * consumed before the content sees it, so two children can't take touches at once.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.disableSplitMotionEvents(): Modifier = pointerInput(Unit) {
    awaitEachGesture {
        val firstDown = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        do {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            event.changes
                .filter { it.id != firstDown.id }
                .forEach { it.consume() }
        } while (event.changes.any { it.id == firstDown.id && it.pressed })
    }
}
