/*
 * Adds a lasting offset and a temporary offset to an inner temporal float. This is the float
 * counterpart of the shifted angle wrapper.
 */
package com.galvedex.android.imx.animation

import com.galvedex.android.imx.animation.time.GameTime

internal data class ShiftedFloat(
    private val inner: TemporalFloat,
    private val shiftAngle: Float,
    private val temporaryShift: Float
) :
    TemporalFloat {
    override val animationTime = inner.animationTime

    override fun stop(atGameTime: GameTime) = if (inner is FixedFloat) this else copy(
        inner = inner.stop(atGameTime)
    )

    override fun get(atGameTime: GameTime) = inner.get(atGameTime) + shiftAngle + temporaryShift
    /**
     * With lasting shift 2 and temporary 1, shift(3, false) gives lasting 5 and temporary 0.
     */
    override fun shift(shift: Float, temporary: Boolean) =
        if (temporary) copy(temporaryShift = shift)
        else copy(shiftAngle = this.shiftAngle + shift, temporaryShift = 0f)
}
