package com.galvedex.android.zmv.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass

/** Shows or hides the media viewer's overlays with a plain fade. */
@Composable
fun ZmvAnimatedVisibility(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    label: String = "ZmvAnimatedVisibility",
    content: @Composable (AnimatedVisibilityScope.() -> Unit),
) {
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
        label = label,
        content = content,
    )
}

// Without a window size class the screen counts as compact, as in the viewer's own helpers.

/** Whether the window's width is compact (a phone in portrait). */
@Composable
fun isCompactWidth(): Boolean =
    LocalSafeM3WindowSizeClass.current?.let { it.widthSizeClass == WindowWidthSizeClass.Compact } ?: true

/** Whether the window's height is compact (a phone in landscape). */
@Composable
fun isCompactHeight(): Boolean =
    LocalSafeM3WindowSizeClass.current?.let { it.heightSizeClass == WindowHeightSizeClass.Compact } ?: true

/** Whether the window is phone-sized: its width or its height is compact. */
@Composable
fun isCompactSizedScreen(): Boolean = isCompactWidth() || isCompactHeight()
