/*
 * Applies status and navigation bar colors and icon contrast through the system UI controller
 * after composition, with the navigation settings defaulting to the status bar ones. When light
 * icons are requested outside preview, it also clears the light status bar flag on the Activity
 * window.
 */
package com.galvedex.android.hdp.framework.ui.compose

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Sets the status bar and navigation bar colors.
 * @param statusBarColor the status bar color.
 * @param darkIcons [true] to use dark icons, [false] to use light icons.
 * @param navigationBarColor the navigation bar color, default is the value of the [statusBarColor].
 * @param navigationBarDarkIcons [true] to use dark icons, [false] to use light icons, default is the value of the [darkIcons].
 */
@Composable
public fun StatusBarColor(
    statusBarColor: Color,
    darkIcons: Boolean,
    navigationBarColor: Color = statusBarColor,
    navigationBarDarkIcons: Boolean = darkIcons,
) {
    val systemUiController = rememberSystemUiController()
    val isInEditMode = LocalInspectionMode.current
    val view = LocalView.current
    // The lambda is remembered against every input, so it is rebuilt only when one changes, but
    // SideEffect still runs it after each composition.
    SideEffect(
        remember(systemUiController, statusBarColor, darkIcons, navigationBarColor, navigationBarDarkIcons, isInEditMode, view) {
            {
                systemUiController.setStatusBarColor(statusBarColor, darkIcons)
                systemUiController.setNavigationBarColor(navigationBarColor, navigationBarDarkIcons)

                // Clears the light status bar flag on the hosting Activity's window so light icons are shown
                if (!darkIcons && !isInEditMode) {
                    // Throws if the view's context is not itself an Activity or the window is
                    // null.
                    val window = requireNotNull(view.context.let { it as Activity }.window)
                    // Masking with the inverted flag clears only the light status bar bit and
                    // keeps the other flags.
                    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
                }
            }
        })
}
