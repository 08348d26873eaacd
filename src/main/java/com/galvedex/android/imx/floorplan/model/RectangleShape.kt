package com.galvedex.android.imx.floorplan.model

/** A rectangle of [size] centred on [center], turned by [rotation] degrees about its centre. */
data class RectangleShape(
    val center: Point,
    val rotation: Float,
    val size: Size,
)
