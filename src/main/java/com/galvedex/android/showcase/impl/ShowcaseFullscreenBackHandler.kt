/*
 * Routes the system back press to an exit-fullscreen event while the video layout is fullscreen. A
 * single callback, remembered for the composition, is added to the activity's back dispatcher and
 * switched on or off by the fullscreen state, so back presses reach other handlers when not
 * fullscreen.
 */
package com.galvedex.android.showcase.impl

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.galvedex.android.showcase.impl.event.ShowcaseScreenEvent
import com.galvedex.android.showcase.impl.state.FullscreenVideoLayoutState

@Composable
fun ShowcaseFullscreenBackHandler(
    fullscreenVideoLayoutState: FullscreenVideoLayoutState,
    showcaseFullscreenEventHandler: (event: ShowcaseScreenEvent.ExitFullscreen) -> Unit
) {
    // Remembered so that the instance removed on dispose is the same one that was added; it starts
    // disabled until the fullscreen state turns it on.
    val onBackPressedCallback = remember {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                showcaseFullscreenEventHandler(ShowcaseScreenEvent.ExitFullscreen)
            }
        }
    }

    val activity = LocalActivity.current

    // Registered with the activity as owner while in composition, and removed when it
    // leaves composition; a non-ComponentActivity never gets it.
    DisposableEffect(Unit) {
        (activity as? ComponentActivity)?.let {
            it.onBackPressedDispatcher.addCallback(it, onBackPressedCallback)
        }
        onDispose { onBackPressedCallback.remove() }
    }

    // Keyed on the fullscreen flag, so the effect reruns each time the flag flips and copies it
    // into isEnabled.
    LaunchedEffect(fullscreenVideoLayoutState.isFullscreen()) {
        onBackPressedCallback.isEnabled = fullscreenVideoLayoutState.isFullscreen()
    }
}
