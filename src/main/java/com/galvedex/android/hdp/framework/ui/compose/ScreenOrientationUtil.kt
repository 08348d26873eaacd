package com.galvedex.android.hdp.framework.ui.compose

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.activity.compose.LocalActivity
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.galvedex.android.compose.common.rememberM3WindowSizeClass

/**
 * A screen counts as compact when either dimension is compact, so a phone held in landscape
 * (compact height) is still locked.
 */
@Composable
private fun isCompactScreen(activity: Activity): Boolean {
    val wsc = rememberM3WindowSizeClass(activity)
    return wsc.widthSizeClass == WindowWidthSizeClass.Compact ||
        wsc.heightSizeClass == WindowHeightSizeClass.Compact
}

/**
 * Locks the current compose activity to be in portrait mode on compact screen sizes.
 * Note that we do not lock the screen to portrait on landscape when they can be tablets.
 */
@Composable
@SuppressLint("SourceLockedOrientationActivity")
fun LockPortraitModeOnCompactScreens() {
    val activity = LocalActivity.current
        ?: return // do nothing if activity is not accessible

    // Clear orientation locks on release
    if (isCompactScreen(activity)) {
        // Keyed on Unit, the lock is taken once on entering composition. If the screen stops being
        // compact, the effect leaves composition and onDispose restores the saved orientation.
        DisposableEffect(Unit) {
            val prevOrientation = activity.requestedOrientation
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            onDispose {
                activity.requestedOrientation = prevOrientation
            }
        }
    }
}
