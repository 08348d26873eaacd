/*
 * Checks the per-axis sizes, paddings and offsets that VisualizationCoordinateParser derives from
 * a visualization's floor bounds and offset.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.floorplan.FloorBounds
import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.model.Coordinate
import com.galvedex.android.imx.model.Visualization
import org.junit.Assert.assertEquals
import org.junit.Test

/** The floor bounds the map-dot builders place dots with: padded to the floor plan image, and as drawn. */
class VisualizationCoordinateParserTest {

    private fun visualization(bounds: FloorBounds) = Visualization(
        id = "v1",
        floorId = FloorId("f1"),
        fixturesUrl = "",
        withoutFixturesUrl = "",
        scale = Coordinate(1.0, 1.0, 1.0),
        offset = Coordinate(4.0, 30.0, 0.0),
        bounds = bounds,
    )

    @Test
    fun boundsArePaddedByHowFarTheyStartPastTheOffsetAndKeptUnpaddedAsDrawn() {
        // The bounds are xMin 10, xMax 50, yMin 2 and yMax 20, and the visualization's offset is
        // (4, 30).
        val bounds = VisualizationCoordinateParser().parseBounds(visualization(FloorBounds(10f, 50f, 2f, 20f)))!!

        // Each padded size is the unpadded span plus twice the padding: 40 + 2 × 6 = 52 on x and
        // 18 + 2 × 10 = 38 on y.
        assertEquals(AxisBounds(size = 52.0, padding = 6.0, offset = -4.0), bounds.x)
        assertEquals(AxisBounds(size = 38.0, padding = 10.0, offset = -2.0), bounds.y)
        // Without padding, the offsets are the negated minimums, -10 and -2.
        assertEquals(AxisBounds(size = 40.0, padding = 0.0, offset = -10.0), bounds.xWithoutPadding)
        assertEquals(AxisBounds(size = 18.0, padding = 0.0, offset = -2.0), bounds.yWithoutPadding)
    }
}
