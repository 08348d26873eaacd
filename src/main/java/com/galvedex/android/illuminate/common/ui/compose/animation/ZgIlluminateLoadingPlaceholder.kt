/*
 * Draws a flat rectangle with rounded corners, of a fixed height and a given fraction of the
 * available width, filled with one colour that defaults to the theme's gray300.
 */
package com.galvedex.android.illuminate.common.ui.compose.animation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

private val PLACEHOLDER_CORNER_SIZE = 2.dp

@Composable
fun ZgIlluminateLoadingPlaceholder(
    modifier: Modifier,
    color: Color = ConstellationTheme.colors.gray300,
    height: Dp,
    widthFraction: Float = 1f,
) {
    // Order matters: width and height are set first, then clip comes before background so the
    // colour is painted only inside the rounded shape; for example, widthFraction 0.5 in a
    // 300dp-wide parent gives a 150dp bar.
    Box(
        modifier = modifier
            .fillMaxWidth(widthFraction)
            .height(height)
            .clip(RoundedCornerShape(PLACEHOLDER_CORNER_SIZE))
            .background(color),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        )
    }
}
