// Stand-in for the renderer's animated angle (a piece of the renderer, which is not rebuilt): an
// angle that moves from one angle to another over its animation time, the same clamped blend as
// AnimatedPosition. It draws nothing.
package com.galvedex.android.imx.animation

import android.animation.TimeInterpolator
import com.galvedex.android.imx.animation.time.AnimationTime
import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.imx.animation.time.InterpolatedAnimationTime
import com.galvedex.android.opengl.Degrees
import kotlin.time.Duration.Companion.seconds

class AnimatedAngle(
    private val from: TemporalAngle,
    private val to: TemporalAngle,
    override val animationTime: AnimationTime,
) : TemporalAngle {
    override fun get(atGameTime: GameTime): Degrees {
        val t = animationTime.t(atGameTime)
        val toValue = to.angle(atGameTime)
        return when {
            t >= 1 -> toValue
            t <= 0 -> from.angle(atGameTime)
            else -> from.angle(atGameTime).let { it + (toValue - it) * t }
        }
    }

    /** How an angle gets to its target. */
    enum class Strategy {
        /** Straight by the given delta, however many turns that is. */
        Direct,
    }

    companion object {
        /** Turns from [from] by [delta] over [animationTime]. */
        fun by(from: Degrees, delta: Degrees, animationTime: AnimationTime, strategy: Strategy): AnimatedAngle =
            when (strategy) {
                Strategy.Direct -> AnimatedAngle(from.fixed, (from + delta).fixed, animationTime)
            }

        /**
         * Turns yaw and pitch together, both over the time the diagonal of the two turns takes at
         * [diagonalSpeed] degrees per second.
         */
        fun atDiagonalSpeed(
            yaw1: Degrees,
            yaw2: Degrees,
            pitch1: Degrees,
            pitch2: Degrees,
            diagonalSpeed: Degrees,
            currentTime: GameTime,
            interpolator: TimeInterpolator?,
        ): Pair<AnimatedAngle, AnimatedAngle> {
            val yawTurn = (yaw2 - yaw1) / diagonalSpeed
            val pitchTurn = (pitch2 - pitch1) / diagonalSpeed
            val seconds = kotlin.math.sqrt(yawTurn * yawTurn + pitchTurn * pitchTurn).toDouble()
            val time = InterpolatedAnimationTime(seconds.seconds, currentTime, interpolator)
            return AnimatedAngle(yaw1.fixed, yaw2.fixed, time) to AnimatedAngle(pitch1.fixed, pitch2.fixed, time)
        }

        /** Turns from [from] to [to] at [degreesPerSecond], starting at [start]. */
        fun atSpeed(
            from: Degrees,
            to: Degrees,
            degreesPerSecond: Degrees,
            start: GameTime,
            interpolator: TimeInterpolator?,
        ): AnimatedAngle = AnimatedAngle(
            from.fixed,
            to.fixed,
            InterpolatedAnimationTime(((to - from).absolute / degreesPerSecond).toDouble().seconds, start, interpolator),
        )
    }
}
