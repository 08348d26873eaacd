/*
 * Holds the avatar image shown with the web socket loading dots. On each composition it checks
 * whether the system is in dark theme and picks the dark or light drawable to match. A string
 * resource gives the image its content description.
 */
package com.galvedex.satellite.ui.conversation

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.emergetools.reaper.ReaperInternal
import com.galvedex.satellite.R

/**
 * Composable lambdas for the web socket loading dots.
 */
object `ComposableSingletons$WebSocketLoadingDotsKt` {
    /**
     * Runs once, the first time the object is accessed. It reports that access to ReaperInternal
     * with a fixed constant before the avatar lambda is created.
     */
    init {
        ReaperInternal.logMethodEntry(7154624291155265494L)
    }

    /**
     * Avatar matching the system theme.
     */
    internal val `lambda$83400428`: @Composable (() -> Unit) =
        {
            val isDarkTheme = isSystemInDarkTheme()
            val eliseAiAvatar =
                if (isDarkTheme) {
                    // isSystemInDarkTheme reads the device's UI mode, so an app-level theme choice
                    // does not change which drawable is used.
                    R.drawable.elise_ai_dark
                } else {
                    // The light drawable is used whenever the system is not in dark mode.
                    R.drawable.elise_ai_light
                }
            Image(
                painter = painterResource(id = eliseAiAvatar),
                contentDescription = stringResource(R.string.elise_ai_avatar),
            )
        }
}
