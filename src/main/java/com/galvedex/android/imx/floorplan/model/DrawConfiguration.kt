package com.galvedex.android.imx.floorplan.model

import android.graphics.Matrix

/**
 * How a fixture is placed on the floor: [matrix] maps the fixture's own coordinates (centred on
 * the origin) onto the floor, and [clippedShape], in floor coordinates, is the outline it is
 * clipped to.
 */
class DrawConfiguration(
    val matrix: Matrix,
    val clippedShape: Polygon,
)
