/*
 * Blends between two time-varying floats as an animation progresses: the `to` value once progress
 * reaches 1, the `from` value before progress starts, and a linear mix in between.
 */
package com.galvedex.android.imx.animation

import com.galvedex.android.imx.animation.time.AnimationTime
import com.galvedex.android.imx.animation.time.GameTime

class AnimatedFloat(
    private val from: TemporalFloat,
    private val to: TemporalFloat,
    override val animationTime: AnimationTime
) : TemporalFloat {
    override infix fun get(atGameTime: GameTime): Float {
        val t = animationTime.t(atGameTime)
        val toValue = to.get(atGameTime)
        return if (t >= 1) {
            toValue
        } else {
            // `from` is only read while the animation is in progress; e.g. t = 0.25 with from 4
            // and to 8 gives 4 + 4 × 0.25 = 5.
            val fromValue = from.get(atGameTime)
            if (t <= 0) {
                fromValue
            } else {
                fromValue + (toValue - fromValue) * t
            }
        }
    }

    override fun stop(atGameTime: GameTime): TemporalFloat {
        return get(atGameTime).fixed
    }

    companion object
}
