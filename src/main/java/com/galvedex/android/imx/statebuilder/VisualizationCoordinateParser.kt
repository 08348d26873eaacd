/*
 * Turns a Visualization's bounds and offset into size, padding and shift values for each axis, or
 * null when the bounds have no width or height. Each axis is padded on both sides by how far the
 * bounds start past the offset.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.model.Visualization
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
parses raw visualization coordinate data for use in UI projections.
 */
public class VisualizationCoordinateParser {
    public fun parseBounds(visualization: Visualization): MapDotBounds? {
        val xMin = visualization.bounds.xMin.toDouble()
        val xMax = visualization.bounds.xMax.toDouble()
        val yMin = visualization.bounds.yMin.toDouble()
        val yMax = visualization.bounds.yMax.toDouble()
        val coordinateOffset = visualization.offset
        // Padding is clamped at zero. For example, xMin 10, xMax 50 and offset.x 4 give deltaTop
        // 6, width 40, size 52 and scaledOffset -4.
        val deltaTop = max(xMin - coordinateOffset.x, 0.0)
        val deltaBottom = max(coordinateOffset.y - yMax, 0.0)
        val boundsWidth = abs(xMax - xMin)
        val boundsHeight = abs(yMax - yMin)

        // A zero extent on either axis gives null instead of a degenerate bounds.
        if (boundsWidth == 0.0 || boundsHeight == 0.0) {
            return null
        }

        return MapDotBounds(
            x = AxisBounds(
                size = boundsWidth + 2 * deltaTop,
                padding = deltaTop,
                offset = -1.0 * min(xMin, coordinateOffset.x)
            ),
            y = AxisBounds(
                size = boundsHeight + 2 * deltaBottom,
                padding = deltaBottom,
                offset = -1.0 * min(yMin, coordinateOffset.y)
            ),
            xWithoutPadding = AxisBounds(size = boundsWidth, padding = 0.0, offset = -xMin),
            yWithoutPadding = AxisBounds(size = boundsHeight, padding = 0.0, offset = -yMin),
        )
    }
}
