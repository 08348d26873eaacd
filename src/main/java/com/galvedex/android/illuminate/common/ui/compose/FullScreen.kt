/*
 * Shows content in a full-screen dialog that leaves what is behind it undimmed. The dialog takes
 * the full width and does its own inset handling. It pads content by the keyboard and navigation
 * bar insets together, so nothing sits under either. Back presses go to onBackPress, and taps
 * outside never dismiss it.
 */
package com.galvedex.android.illuminate.common.ui.compose

import android.view.WindowManager
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

import com.galvedex.android.constellation.lib.compose.m3.dialog.FullScreenDialog

@Composable
fun FullScreen(
    onBackPress: () -> Boolean,
    content: @Composable () -> Unit,
) {
    val modifier =
        Modifier.windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars))
    val properties =
        DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        )

    FullScreenDialog(
        { onBackPress() },
        modifier,
        {},
        properties = properties,
    ) {
        // The dialog window is found through the parent of the current view. If that parent is not
        // a DialogWindowProvider, the undimming step is skipped.
        val window =
            ((LocalView.current.parent as? DialogWindowProvider))?.window
        if (window != null) {
            window.setDimAmount(0f)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        content()
    }
}
