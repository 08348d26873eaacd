/*
 * Provides screen-size checks that read the window size class from LocalSafeM3WindowSizeClass,
 * plus a fade-only wrapper around AnimatedVisibility. Both size checks read the same composition
 * local, so within one composition they judge the same window.
 */
package com.galvedex.android.imx.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass

@Composable
fun isCompactScreen(): Boolean {
    val windowSizeClass = LocalSafeM3WindowSizeClass.current
    // When no size class is provided, the screen counts as compact, so the phone layout is the
    // fallback.
    return if (windowSizeClass != null) {
        windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact
    } else true
}

// Tablet-sized means neither the width nor the height is compact.
@Composable
fun isTabletSizedScreen(): Boolean {
    val windowSizeClass = LocalSafeM3WindowSizeClass.current
    // A null size class gives false here, so without a size class the screen is compact and not
    // tablet-sized. A medium width with a compact height, such as a landscape phone, is not
    // tablet-sized either.
    return if (
        windowSizeClass != null && windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact && windowSizeClass.heightSizeClass != WindowHeightSizeClass.Compact
    ) {
        true
    } else {
        false
    }
}

@Composable
fun ImxAnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    label: String = "ImxAnimatedVisibility",
    content: @Composable (AnimatedVisibilityScope.() -> Unit),
) {
    // Enter and exit are fixed to plain fades, so callers choose only the visibility, modifier,
    // label and content.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
        label = label,
        content = content
    )
}
