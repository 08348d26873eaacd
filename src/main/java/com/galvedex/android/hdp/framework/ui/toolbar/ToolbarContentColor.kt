/*
 * Resolves toolbar styling from a ToolBarContentColor: an icon tint, plus a background fill for
 * GRAY only. Both functions are composable because they read Constellation theme colors.
 */
package com.galvedex.android.hdp.framework.ui.toolbar

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The colour scheme of the toolbar's content over what lies behind it.
 */
enum class ToolBarContentColor {
    WHITE,
    BLACK,
    GRAY,
}

@Composable
fun getIconTint(toolbarContentColor: ToolBarContentColor): Color {
    return when (toolbarContentColor) {
        ToolBarContentColor.WHITE -> Constellation.color.bg.neutralFixed
        ToolBarContentColor.BLACK -> Constellation.color.bg.accent.brand.heroFixed
        // GRAY uses plain black rather than a theme color, so this tint does not change with the
        // theme.
        ToolBarContentColor.GRAY -> Color.Black
    }
}

@Composable
fun Modifier.toolbarContentColor(toolbarContentColor: ToolBarContentColor): Modifier {
    return when (toolbarContentColor) {
        // The neutral fill is drawn at 75% opacity; WHITE and BLACK return the receiver unchanged.
        ToolBarContentColor.GRAY -> this.background(
            Constellation.color.bg.neutralFixed.copy(alpha = 0.75f),
        )

        else -> this
    }
}
