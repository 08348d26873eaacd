package com.galvedex.android.imx.model

/** A point or vector in a floor visualization's coordinates. */
data class Coordinate(
    val x: Double,
    val y: Double,
    val z: Double,
)
