/*
 * Tracks the on-screen keyboard height as Compose state by reading the root window's IME inset on
 * each global layout pass of the hosting view.
 */
package com.galvedex.android.buyingpower.utils

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * A Compose utility function that provides the content padding needed while the
 * keyboard is visible within a Compose hierarchy.
 *
 * This function leverages [ViewTreeObserver.OnGlobalLayoutListener] to detect
 * layout changes and reads the bottom IME inset of the root window insets to
 * determine the keyboard height.
 *
 * @return A [MutableState] object wrapping a [Dp] that holds the current keyboard
 * height (`0.dp` when the keyboard is hidden).
 *
 * @see [ViewTreeObserver.OnGlobalLayoutListener]
 */
@Composable
fun getContentPaddingForVisibleKeyboardAsState(): MutableState<Dp> {
    val density = LocalDensity.current
    val view = LocalView.current
    val isKeyboardVisible = remember {
        mutableStateOf(false)
    }
    // Remembered so the same state object survives recomposition; the listener writes it and
    // callers read it.
    val dp = remember {
        mutableStateOf(0.dp)
    }
    // Keyed on the view, so a different host view removes the old listener and registers a new
    // one; onDispose removes it when leaving composition.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            // Missing root insets count as zero height, which reads as a hidden keyboard.
            val keyboardHeight = insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
            isKeyboardVisible.value = keyboardHeight > 0
            // Converts pixels to dp with the current density, e.g. 840 px at density 2.625 gives
            // 320.dp.
            dp.value = with(density) { keyboardHeight.toDp() }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }

    return dp
}
