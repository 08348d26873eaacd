/*
 * Draws a filled dot without text, sized from one height value and clipped to the gleamDot shape.
 * Its default colour is the gleam background that Gleam also uses.
 */
package com.galvedex.android.constellation.lib.compose.m3.gleam

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

@Composable
fun GleamDot(
    modifier: Modifier = Modifier,
    height: Dp = Constellation.sizeT3.gleamDot.height,
    color: Color = Constellation.colorT3.gleam.bg,
) {
    // Clipping before background keeps the fill inside the shape. size(height) sets both sides, so
    // 8dp gives an 8 by 8 dot.
    Box(
        modifier = modifier
            .debugHighlighter()
            .clip(Constellation.sizeT3.gleamDot.shape)
            .background(color)
            .size(height)
    )
}
