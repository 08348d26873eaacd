/*
 * Maps game time to animation progress over a window that begins at `start` and ends `duration`
 * later, optionally easing that progress through an Android `TimeInterpolator`.
 */
package com.galvedex.android.imx.animation.time

import android.animation.TimeInterpolator
import kotlin.time.Duration

class InterpolatedAnimationTime(
    override val duration: Duration,
    override val start: GameTime,
    private val interpolator: TimeInterpolator? = null
) : AnimationTime {
    override val end: GameTime = start + duration

    // Progress from 0 to 1 over the duration, eased by the interpolator if one is set
    override fun t(atGameTime: GameTime): Float {
        val elapsed = atGameTime - start
        // Completion is checked before the start test, so a zero duration already yields 1 at
        // `start`. For example, 500 ms elapsed of 2000 ms gives 0.25 before easing.
        return if (elapsed >= duration) {
            1f
        } else if (atGameTime <= start) {
            0f
        } else {
            val fraction = elapsed.inWholeMilliseconds.toFloat() / duration.inWholeMilliseconds
            interpolator?.let { i -> i.getInterpolation(fraction) } ?: fraction
        }
    }

    companion object {
        fun range(
            from: GameTime,
            to: GameTime,
            interpolator: TimeInterpolator? = null
        ) = InterpolatedAnimationTime(to - from, from, interpolator)
    }
}
