/*
 * Moves a 3D position between two time-varying positions, using the same clamped linear blend as
 * `AnimatedFloat`, and builds fixed-endpoint moves whose duration comes from a travel speed.
 */
package com.galvedex.android.imx.animation

import android.animation.TimeInterpolator
import com.galvedex.android.imx.animation.time.AnimationTime
import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.imx.animation.time.InterpolatedAnimationTime
import com.galvedex.android.opengl.Vec3
import kotlin.time.Duration.Companion.seconds

class AnimatedPosition(
    private val from: TemporalPosition,
    private val to: TemporalPosition,
    override val animationTime: AnimationTime
) : TemporalPosition {
    override infix fun get(atGameTime: GameTime): Vec3 {
        val t = animationTime.t(atGameTime)
        val toValue = to.position(atGameTime)
        return if (t >= 1) {
            toValue
        } else {
            val fromValue = from.position(atGameTime)
            if (t <= 0) {
                fromValue
            } else {
                fromValue + (toValue - fromValue) * t
            }
        }
    }

    companion object {
        fun atSpeed(
            fromPosition: Vec3,
            toPosition: Vec3,
            unitsPerSecond: Double,
            start: GameTime,
            interpolator: TimeInterpolator?
        ): AnimatedPosition {
            // The duration is distance divided by speed, in seconds, so 10 units at 5 units per
            // second gives a 2 second animation from `start`; a zero distance gives zero duration,
            // which reports full progress from `start` onward.
            val distance = fromPosition.distanceTo(toPosition)
            return AnimatedPosition(
                fromPosition.fixed,
                toPosition.fixed,
                InterpolatedAnimationTime((distance / unitsPerSecond).seconds, start, interpolator)
            )
        }
    }
}
