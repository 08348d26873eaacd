package com.galvedex.android.compose.common

import android.app.Activity

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

/**
 * Width classes of a window: under 600 dp, under 840 dp, and wider.
 */
enum class WindowSizeClass {
    COMPACT,
    MEDIUM,
    EXPANDED,
}

/**
 * A composition local for [WindowSizeClass].
 */
val LocalWindowSizeClass: ProvidableCompositionLocal<WindowSizeClass> =
    compositionLocalOf<WindowSizeClass>(
        defaultFactory = { error("No window size class provider found") }
    )

/**
 * A composition local for material3 [androidx.compose.material3.windowsizeclass.WindowSizeClass].
 */
private val LocalM3WindowSizeClass =
    compositionLocalOf<androidx.compose.material3.windowsizeclass.WindowSizeClass>(
        defaultFactory = { error("No window size class provider found") }
    )

/**
 * A composition local for material3 [androidx.compose.material3.windowsizeclass.WindowSizeClass] which takes a safe approach and allows null values.
 */
val LocalSafeM3WindowSizeClass: ProvidableCompositionLocal<androidx.compose.material3.windowsizeclass.WindowSizeClass?> =
    compositionLocalOf<androidx.compose.material3.windowsizeclass.WindowSizeClass?>(
        defaultFactory = { null }
    )

/**
 * Determines the [WindowSizeClass] of the activity's window.
 * @param activity The activity used for reading window size attributes
 * @return The [WindowSizeClass] based on window width dimensions.
 *
 * @deprecated Switch to material3.windowsizeclass library instead.
 */
@Composable
@Deprecated("Switch to material3.windowsizeclass library instead https://developer.android.com/guide/topics/large-screens/support-different-screen-sizes")
fun rememberWindowSizeClass(
    activity: Activity,
): WindowSizeClass {
    // screenWidthDp is only the remember key, so the window metrics are recomputed when a
    // configuration change such as a rotation or resize alters the width.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val windowMetrics = remember(screenWidthDp) {
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
    }

    // The bounds are in pixels and are converted to dp with the current density; for example, 1080
    // px at density 2.625 gives about 411 dp, which is COMPACT.
    val sizeDp = with(LocalDensity.current) { windowMetrics.bounds.toComposeRect().size.toDpSize() }

    // Only the width is compared, with lower bounds inclusive: exactly 600 dp is MEDIUM and
    // exactly 840 dp is EXPANDED.
    return when {
        sizeDp.width < 600.dp -> WindowSizeClass.COMPACT
        sizeDp.width < 840.dp -> WindowSizeClass.MEDIUM
        else -> WindowSizeClass.EXPANDED
    }
}

/**
 * Determines the [androidx.compose.material3.windowsizeclass.WindowSizeClass] of the activity's window.
 * @param activity The activity used for reading window size attributes
 * @return The material3 window size class calculated for the activity.
 */
@Composable
fun rememberM3WindowSizeClass(
    activity: Activity,
): androidx.compose.material3.windowsizeclass.WindowSizeClass {
    // Both width and height classes come from material3's own breakpoints, so results can differ
    // from rememberWindowSizeClass, which checks width only.
    return calculateWindowSizeClass(activity)
}

/**
 * Determines whether the [androidx.compose.material3.windowsizeclass.WindowSizeClass] is compact width.
 * A null size class is treated as compact.
 */
fun androidx.compose.material3.windowsizeclass.WindowSizeClass?.isCompactWidthOrNull(): Boolean {
    // LocalSafeM3WindowSizeClass defaults to null without a provider, so callers there fall back
    // to the compact layout.
    return this == null || this.widthSizeClass == WindowWidthSizeClass.Compact
}
