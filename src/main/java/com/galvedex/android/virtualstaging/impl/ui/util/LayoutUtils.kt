/*
 * Composable helpers that turn the current window size class, window container size and screen
 * density into layout decisions, chiefly whether to use a side-by-side split layout.
 */
package com.galvedex.android.virtualstaging.impl.ui.util

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass

/**
 * A missing size class (null) compares unequal to Compact, so the result is false and the screen
 * is treated as non-compact.
 */
@Composable
internal fun isScreenWidthCompact(): Boolean =
    LocalSafeM3WindowSizeClass.current?.widthSizeClass == WindowWidthSizeClass.Compact

/**
 * Uses the window container size in pixels; a square container (width equal to height) returns
 * false.
 */
@Composable
internal fun isScreenWiderThanTall(): Boolean =
    LocalWindowInfo.current.containerSize.let { size ->
        size.width > size.height
    }

/**
 * Split layout needs both a non-compact width class and a landscape-shaped container; for example,
 * a 1200×800 window with Medium width gives true, while 800×1200 gives false.
 */
@Composable
internal fun shouldUseSplitScreenLayout(): Boolean =
    !isScreenWidthCompact() && isScreenWiderThanTall()

/**
 * Converts a pixel count to Dp using the density in the current composition, so the same Int
 * yields fewer Dp on denser screens.
 */
@Composable
internal fun Int.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }
