/*
 * Angle-valued temporal property. Stopping it freezes the current angle, and shifting it wraps it
 * in a shifted angle.
 */
package com.galvedex.android.imx.animation

import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.degrees

/**
 * A [TemporalProperty] which returns a [Degrees]
 */
interface TemporalAngle : TemporalProperty<TemporalAngle, Degrees> {
    /**
     * Get the angle at [atGameTime]
     */
    public fun angle(atGameTime: GameTime): Degrees = get(atGameTime)

    /**
     * Samples the angle at atGameTime and freezes it as a fixed angle.
     */
    override fun stop(atGameTime: GameTime): TemporalAngle = get(atGameTime).fixed

    fun shift(shiftAngle: Degrees, temporary: Boolean): TemporalAngle {
        return when {
            // A lasting shift of a fixed angle becomes a new fixed angle: fixed 30° shifted by 15°
            // gives fixed 45°.
            this is FixedAngle && !temporary -> (angle + shiftAngle).fixed
            // The value goes in the temporary slot, so a later lasting shift discards it.
            temporary -> ShiftedAngle(this, 0.degrees, shiftAngle, null)
            else -> ShiftedAngle(this, shiftAngle, 0.degrees, null)
        }
    }
}
