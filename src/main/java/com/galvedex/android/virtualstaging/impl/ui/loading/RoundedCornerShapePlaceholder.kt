/*
 * Draws solid rounded-rectangle loading placeholders. Two overloads turn either an aspect ratio or
 * a height plus width fraction into size modifiers. Both hand off to a third overload that clips a
 * Canvas to the soft object radius and fills it with one color.
 */
package com.galvedex.android.virtualstaging.impl.ui.loading

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun RoundedCornerShapePlaceholder(
    modifier: Modifier = Modifier,
    ratio: Float,
    color: Color,
) {
    RoundedCornerShapePlaceholder(modifier.fillMaxSize().aspectRatio(ratio), color)
}

@Composable
fun RoundedCornerShapePlaceholder(
    modifier: Modifier = Modifier,
    height: Dp,
    widthFraction: Float,
    color: Color,
) {
    // widthFraction is a share of the parent's maximum width, so 0.5 in a 320dp slot gives 160dp.
    RoundedCornerShapePlaceholder(modifier.fillMaxWidth(widthFraction).height(height), color)
}

@Composable
fun RoundedCornerShapePlaceholder(
    modifier: Modifier = Modifier,
    color: Color,
) {
    // drawRect fills the whole canvas, and the rounded corners come only from the clip.
    Canvas(
        modifier.clip(RoundedCornerShape(Constellation.size.radius.obj.soft)),
    ) { drawRect(color) }
}
