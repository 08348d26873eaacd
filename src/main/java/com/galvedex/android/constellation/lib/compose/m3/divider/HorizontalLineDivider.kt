/*
 * Draws a Material horizontal divider whose thickness and color default to the default and muted
 * Constellation divider tokens.
 */
package com.galvedex.android.constellation.lib.compose.m3.divider

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * A Constellation horizontal line divider with default muted color and thickness. Wraps [HorizontalDivider].
 *
 * @see HorizontalDivider
 */
@Composable
fun HorizontalLineDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = Constellation.sizeT3.divider.thicknessDefault,
    color: Color = Constellation.colorT3.divider.bgMuted,
    horizontalPadding: Dp = 0.dp,
) {
    // Arguments are positional in HorizontalDivider's modifier, thickness, color order. Caller
    // values override the muted defaults, and the modifier always goes through debugHighlighter
    // first.
    HorizontalDivider(
        modifier.debugHighlighter().padding(horizontal = horizontalPadding),
        thickness,
        color,
    )
}
