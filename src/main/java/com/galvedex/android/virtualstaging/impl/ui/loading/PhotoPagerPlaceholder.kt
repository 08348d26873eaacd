/*
 * Lays out the photo pager placeholder as a column: a solid rectangle whose height follows its
 * width at a 1.36 ratio, then a short rounded bar centered below it, with the default spacing
 * between them.
 */
package com.galvedex.android.virtualstaging.impl.ui.loading

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Draws a placeholder for the photo pager in Virtual Staging
 *
 * @param modifier The modifier for styling the placeholder
 * @param color Color of placeholder
 */
@Composable
internal fun PhotoPagerPlaceholder(
    color: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // aspectRatio derives height from the width available, so a 340dp-wide column gives a
        // rectangle 340 / 1.36 = 250dp tall.
        Canvas(
            modifier =
            Modifier
                .aspectRatio(1.36f),
        ) {
            drawRect(color = color)
        }
        // The column's horizontal alignment centers this bar, which asks for 30% of the width at
        // the indicator height.
        RoundedCornerShapePlaceholder(
            height = Constellation.size.dimension.indicator.md,
            widthFraction = 0.3f,
            color = color,
        )
    }
}
