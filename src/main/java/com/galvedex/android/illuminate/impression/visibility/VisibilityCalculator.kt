/*
 * Works out how much of an element is on screen, as a percentage from 0 to 100.
 */
package com.galvedex.android.illuminate.impression.visibility

import android.content.res.Configuration
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density

interface VisibilityCalculator {
    /**
     * @param bounds the element's bounds (only its size is used)
     * @param rootOffset the element's top-left corner in root coordinates
     */
    fun calculateVisibilityPercentage(
        configuration: Configuration,
        density: Density,
        bounds: Rect,
        rootOffset: Offset,
    ): Float
}
