/*
 * Exposes whether the soft keyboard is open as Compose state, recomputed on each global layout
 * pass of the hosting view. A listener writes to the remembered state, and the effect unregisters
 * it when the composable leaves or the observer changes.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardAsState(): State<KeyboardState> {
    val keyboardState = remember { mutableStateOf(KeyboardState.Closed) }
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val screenHeight = view.rootView.height
            // Treats the height below the visible frame as the keyboard. For example, a 2000 root
            // with bottom 1400 gives 600, which exceeds 300 (15%), so the state is Opened; a
            // bottom of 1950 gives 50, so it is Closed.
            val keypadHeight = screenHeight - r.bottom

            keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
                KeyboardState.Opened
            } else {
                KeyboardState.Closed
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return keyboardState
}

/**
 * Whether the soft keyboard is shown.
 */
enum class KeyboardState {
    Opened,
    Closed,
}
