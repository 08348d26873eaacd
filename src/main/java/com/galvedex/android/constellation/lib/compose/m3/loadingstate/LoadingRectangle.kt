package com.galvedex.android.constellation.lib.compose.m3.loadingstate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Creates a rectangle that fills the container OR the available size determined by the modifier it receives.
 *
 * @param modifier The modifier to be applied to the rectangle.
 * @param shape The shape of the rectangle.
 * @param type The color type used for the background of the rectangle.
 */
@Composable
fun LoadingRectangle(
    modifier: Modifier = Modifier,
    shape: Shape = Constellation.sizeT3.loadingRectangle.shape,
    type: LoadingStateColorType = LoadingStateColorType.Softest
) {
    // The color type is resolved through a composable theme lookup. The shape defaults to the
    // tokenized loading rectangle shape.
    LoadingRectangle(
        shape = shape,
        color = getLoadingStateBackgroundColor(type),
        modifier = modifier
    )
}

/**
 * Creates a rectangle that fills the container OR the available size determined by the modifier it receives.
 *
 * @param shape The shape of the rectangle.
 * @param modifier The modifier to be applied to the rectangle.
 * @param color The color of the rectangle.
 */
@Composable
fun LoadingRectangle(
    shape: Shape,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the color stays inside the shape. In the other order, the
    // full rectangular bounds would be filled.
    Box(
        modifier = modifier
            .debugHighlighter()
            .clip(shape)
            .background(color)
    )
}
