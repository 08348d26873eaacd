package com.galvedex.android.imx.statebuilder

/**
 * One axis of a floor visualization's bounds: its size, the padding on each side and the shift that
 * moves its coordinates to start at zero.
 */
public data class AxisBounds(
    val size: Double,
    val padding: Double,
    val offset: Double,
)

/**
 * A floor visualization's bounds on both axes, padded to the floor plan image (x, y) and as drawn
 * without padding (xWithoutPadding, yWithoutPadding).
 */
public data class MapDotBounds(
    val x: AxisBounds,
    val y: AxisBounds,
    val xWithoutPadding: AxisBounds,
    val yWithoutPadding: AxisBounds,
)
