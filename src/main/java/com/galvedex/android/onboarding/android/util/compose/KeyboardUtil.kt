/*
 * Tracks whether the on-screen keyboard is shown and clears focus when it goes from open to
 * closed. rememberKeyboardOpenState copies IME inset visibility into remembered state, and
 * ClearFocusIfKeyboardIsClosed compares each new value with the previous one.
 */
package com.galvedex.android.onboarding.android.util.compose

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager

@Composable
fun ClearFocusIfKeyboardIsClosed(onKeyboardClosed: () -> Unit = {}) {
    val focusManager = LocalFocusManager.current
    val isKeyboardOpen = rememberKeyboardOpenState()
    val wasKeyboardOpen = remember { mutableStateOf(isKeyboardOpen) }

    LaunchedEffect(isKeyboardOpen) {
        // Only an open-to-closed transition acts; on the first run the stored previous value
        // equals the current one, so nothing happens.
        if (wasKeyboardOpen.value && !isKeyboardOpen) {
            focusManager.clearFocus()
            onKeyboardClosed()
        }
        wasKeyboardOpen.value = isKeyboardOpen
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberKeyboardOpenState(): Boolean {
    val isKeyboardOpen = WindowInsets.isImeVisible
    val keyboardOpen = remember { mutableStateOf(isKeyboardOpen) }
    LaunchedEffect(isKeyboardOpen) {
        keyboardOpen.value = isKeyboardOpen
    }
    return keyboardOpen.value
}
