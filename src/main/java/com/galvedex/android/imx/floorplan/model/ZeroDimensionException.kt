package com.galvedex.android.imx.floorplan.model

/** A shape that has no width or no height. */
class ZeroDimensionException(message: String) : IllegalArgumentException(message)
