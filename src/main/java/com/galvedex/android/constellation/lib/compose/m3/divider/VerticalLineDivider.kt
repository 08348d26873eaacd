/*
 * Draws a Material vertical divider whose thickness and color default to the default and muted
 * Constellation divider tokens.
 */
package com.galvedex.android.constellation.lib.compose.m3.divider

import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * A Constellation vertical line divider with default muted color and thickness. Wraps [VerticalDivider].
 *
 * @see VerticalDivider
 */
@Composable
fun VerticalLineDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = Constellation.sizeT3.divider.thicknessDefault,
    color: Color = Constellation.colorT3.divider.bgMuted,
) {
    // Arguments are positional in VerticalDivider's modifier, thickness, color order. Here
    // thickness is the line's width, and the modifier always goes through debugHighlighter first.
    VerticalDivider(
        modifier.debugHighlighter(),
        thickness,
        color,
    )
}
