/*
 * Axis-aligned rectangle held as min and max coordinates, built directly or from a polygon, a
 * centered rectangle or y-flipped floor bounds. Construction rejects zero width or height, so
 * aspectRatio and calculateScale never divide by zero.
 */
package com.galvedex.android.imx.floorplan.model

import com.galvedex.android.floorplan.FloorBounds
import kotlin.math.abs

class BoundingBox(
    val xMin: Float,
    val yMin: Float,
    val xMax: Float,
    val yMax: Float,
) {
    /**
     * The message block runs only when require fails, and it throws ZeroDimensionException itself,
     * so callers get that type rather than IllegalArgumentException. For xMin = xMax = 1 with y
     * from 0 to 2, the message names only width.
     */
    init {
        require(xMax != xMin && yMax != yMin) {
            val dims =
                when {
                    xMax == xMin && yMax == yMin -> "width and height"
                    xMax == xMin -> "width"
                    else -> "height"
                }
            throw ZeroDimensionException("BoundingBox must have non-zero $dims")
        }
    }

    /**
     * abs keeps width and height positive even when a min field exceeds its max, as
     * fromFloorBounds produces.
     */
    val width = abs(xMax - xMin)
    val height = abs(yMax - yMin)
    val size = Size(width, height)
    val center: Point
        get() = Point((xMin + xMax) / 2, (yMin + yMax) / 2)

    fun aspectRatio() = width / height

    /**
     * Taking the smaller ratio makes the whole box fit inside size without distortion. A 200x100
     * box fitted into 400x100 gives ratios 2 and 1, so the result is 1.
     */
    fun calculateScale(size: Size): Float {
        val widthRatio = size.width / this.width
        val heightRatio = size.height / this.height
        return minOf(widthRatio, heightRatio)
    }

    /**
     * compareTo makes NaN equal NaN and 0.0 differ from -0.0, which matches Float.hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BoundingBox &&
            xMin.compareTo(other.xMin) == 0 &&
            yMin.compareTo(other.yMin) == 0 &&
            xMax.compareTo(other.xMax) == 0 &&
            yMax.compareTo(other.yMax) == 0
    }

    override fun hashCode(): Int {
        var result = xMin.hashCode()
        result = 31 * result + yMin.hashCode()
        result = 31 * result + xMax.hashCode()
        result = 31 * result + yMax.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoundingBox(xMin=$xMin, yMin=$yMin, xMax=$xMax, yMax=$yMax)"
    }

    companion object {
        /**
         * An empty point list fails require. A single point, or points all sharing one x or one y,
         * gives zero width or height and throws ZeroDimensionException.
         */
        fun fromPolygon(polygon: Polygon): BoundingBox {
            require(polygon.points.isNotEmpty()) {
                "Cannot calculate bounding box for empty point list"
            }

            val minX = polygon.points.minOf { it.x }
            val maxX = polygon.points.maxOf { it.x }
            val minY = polygon.points.minOf { it.y }
            val maxY = polygon.points.maxOf { it.y }

            return BoundingBox(minX, minY, maxX, maxY)
        }

        fun fromRectangle(rectangle: RectangleShape): BoundingBox {
            val halfWidth = rectangle.size.width / 2
            val halfHeight = rectangle.size.height / 2
            return BoundingBox(
                xMin = rectangle.center.x - halfWidth,
                yMin = rectangle.center.y - halfHeight,
                xMax = rectangle.center.x + halfWidth,
                yMax = rectangle.center.y + halfHeight,
            )
        }

        /**
         * Bounds with yMin 2 and yMax 10 become -2 and -10, so yMin exceeds yMax here, while
         * height is still 8.
         */
        fun fromFloorBounds(bounds: FloorBounds): BoundingBox {
            // Flip the y-axis of FloorBounds
            return BoundingBox(
                xMin = bounds.xMin,
                xMax = bounds.xMax,
                yMin = -bounds.yMin,
                yMax = -bounds.yMax,
            )
        }
    }
}
