/*
 * Visible share of an element: the part of its rectangle that lies inside the screen (the
 * configuration's size in dp turned into pixels), over its whole area. An element with no area
 * counts as not visible.
 */
package com.galvedex.android.illuminate.impression.visibility

import android.content.res.Configuration
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class DefaultVisibilityCalculator : VisibilityCalculator {
    override fun calculateVisibilityPercentage(
        configuration: Configuration,
        density: Density,
        bounds: Rect,
        rootOffset: Offset,
    ): Float {
        val element = Rect(rootOffset, bounds.size)
        val totalArea = element.width * element.height
        if (totalArea <= 0f) return 0f
        val screen = with(density) {
            Rect(0f, 0f, configuration.screenWidthDp.dp.toPx(), configuration.screenHeightDp.dp.toPx())
        }
        if (!element.overlaps(screen)) return 0f
        val visible = element.intersect(screen)
        return (visible.width * visible.height / totalArea * 100f).coerceIn(0f, 100f)
    }
}
