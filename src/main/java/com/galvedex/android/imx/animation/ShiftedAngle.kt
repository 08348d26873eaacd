/*
 * Wraps another temporal angle and adds two offsets to its value: a lasting shift and a temporary
 * shift. Each lasting shift clears the temporary one.
 */
package com.galvedex.android.imx.animation

import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.degrees

internal data class ShiftedAngle(
    private val inner: TemporalAngle,
    private val shiftAngle: Degrees,
    private val temporaryShift: Degrees,
    private val modifier: AngleModifier?
) :
    TemporalAngle {
    override val animationTime = inner.animationTime

    /**
     * Freezes only the inner angle and keeps both offsets, so the shifted result stays the same
     * after stopping.
     */
    override fun stop(atGameTime: GameTime) = if (inner is FixedAngle) this else copy(
        inner = inner.stop(atGameTime)
    )

    override fun get(atGameTime: GameTime) = inner.angle(atGameTime) + shiftAngle + temporaryShift
    /**
     * A temporary shift replaces the old one rather than adding to it: temporary 10° then 5° gives
     * 5°. A lasting 20° adds to shiftAngle and resets the temporary shift.
     */
    override fun shift(shiftAngle: Degrees, temporary: Boolean) =
        if (temporary) copy(
            temporaryShift =
            shiftAngle
        )
        else copy(
            shiftAngle = this.shiftAngle + shiftAngle,
            temporaryShift = 0.degrees
        )
}
