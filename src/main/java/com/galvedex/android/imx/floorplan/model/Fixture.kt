/*
 * Models the fixtures that can stand in a room as a sealed class with sixteen concrete kinds. The
 * kinds differ only by class, except that Cabinet lowers its rendering priority. Fixture is not a
 * data class, so equality, hashing and toString are written by hand over the constructor fields.
 * Equality and hashing also include the runtime class, so two kinds built from identical data stay
 * distinct. Renderers read boundingBox and drawConfiguration to draw each fixture in its own
 * centred coordinates and then place it on the floor.
 */
package com.galvedex.android.imx.floorplan.model

import android.graphics.Matrix

/**
 * A fixture inside a room. It is drawn in its own coordinates, where [boundingBox] is its
 * rectangle centred on the origin; [drawConfiguration] places it on the floor (mirrored first when
 * [isFlipped], then turned by the rectangle's rotation and moved to its centre) and clips it to
 * [clippedShape]. Fixtures draw in ascending [renderingPriority], so cabinets go under the
 * appliances set into them.
 *
 * @throws ZeroDimensionException when the rectangle has no width or no height
 */
sealed class Fixture(
    val id: String,
    val shape: RectangleShape,
    val isFlipped: Boolean,
    val clippedShape: Polygon,
) {
    /**
     * This is computed once, at construction. For example, a 2 by 1 shape gives xMin -1, yMin
     * -0.5, xMax 1 and yMax 0.5.
     */
    val boundingBox: BoundingBox = BoundingBox(
        xMin = -shape.size.width / 2,
        yMin = -shape.size.height / 2,
        xMax = shape.size.width / 2,
        yMax = shape.size.height / 2,
    )

    /**
     * Cabinet is the only kind that overrides this, returning 0.
     */
    open val renderingPriority: Int get() = 1

    /**
     * This is a getter, so every read builds a new Matrix, and changing a returned matrix never
     * affects the fixture.
     */
    val drawConfiguration: DrawConfiguration
        get() = DrawConfiguration(
            matrix = Matrix().apply {
                // Each post step applies after the previous ones, so the mirror and the rotation
                // happen about the origin before the move. For example, with isFlipped, a rotation
                // of 90 and a centre of (5, 5), the point (1, 0) becomes (-1, 0), then (0, -1),
                // then (5, 4).
                if (isFlipped) postScale(-1f, 1f)
                postRotate(shape.rotation)
                postTranslate(shape.center.x, shape.center.y)
            },
            clippedShape = clippedShape,
        )

    /**
     * The class check makes a Shower and a Bathtub with the same id, shape, flip and outline
     * compare unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is Fixture && other.javaClass == javaClass && id == other.id &&
            shape == other.shape && isFlipped == other.isFlipped && clippedShape == other.clippedShape

    /**
     * The hash mixes in the class and the same four fields that equals compares, which keeps it
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + isFlipped.hashCode()
        result = 31 * result + clippedShape.hashCode()
        return result
    }

    /**
     * The output starts with the concrete kind, for example "Toilet(id=...".
     */
    override fun toString(): String =
        "${javaClass.simpleName}(id=$id, shape=$shape, isFlipped=$isFlipped, clippedShape=$clippedShape)"

    class Shower(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)

    class Bathtub(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)

    class ShowerTub(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)

    class Toilet(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)

    class SinkSingle(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)

    class SinkDouble(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)

    class Refrigerator(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)

    class Stove(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)

    class Oven(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)

    class Cabinet(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape) {
        // A priority below the default of 1 puts cabinets first in the drawing order.
        override val renderingPriority: Int get() = 0
    }

    class Dishwasher(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)

    class Microwave(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)

    class Washer(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)

    class Dryer(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)

    class WasherDryer(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)

    class SpiralStaircase(id: String, shape: RectangleShape, isFlipped: Boolean, clippedShape: Polygon) :
        Fixture(id, shape, isFlipped, clippedShape)
}
