package com.galvedex.android.imx.floorplan.model

/** The direction, as an (x, y) vector, in which a staircase climbs. */
data class StairDirection(val x: Float, val y: Float)
