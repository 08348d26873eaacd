package com.galvedex.android.imx.floorplan.model

/** A width and height in floor plan units. */
data class Size(val width: Float, val height: Float) {
    /** Shrinks both sides by [amount]. */
    operator fun minus(amount: Float): Size = Size(width - amount, height - amount)
}
