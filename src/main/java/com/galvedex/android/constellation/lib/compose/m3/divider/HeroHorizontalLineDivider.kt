/*
 * Draws a Material horizontal divider whose thickness and color default to the emphasized
 * Constellation divider tokens.
 */
package com.galvedex.android.constellation.lib.compose.m3.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * A Constellation horizontal line divider with hero emphasis styling. Wraps [HorizontalDivider].
 *
 * @see HorizontalDivider
 */
@Composable
fun HeroHorizontalLineDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = Constellation.sizeT3.divider.thicknessEmphasize,
    color: Color = Constellation.colorT3.divider.bgEmphasize,
) {
    // Arguments are positional in HorizontalDivider's modifier, thickness, color order. Caller
    // values override the emphasized defaults, and the modifier always goes through
    // debugHighlighter first.
    HorizontalDivider(
        modifier.debugHighlighter(),
        thickness,
        color,
    )
}
