package com.galvedex.android.imx.animation.time

import kotlin.time.Duration

/**
 * Used for querying time during the animation.
 */
public interface AnimationTime {
    public val start: GameTime

    public val end: GameTime

    public val duration: Duration

    /**
     * @param atGameTime must be between [start] and [end] inclusive
     * @return a value between 0-1 based on where [atGameTime] lies between [start] and [end]
     */
    public fun t(atGameTime: GameTime): Float

    /**
     * Also true for a negative duration, not just zero.
     */
    public fun isZeroDuration(): Boolean = !duration.isPositive()

    /**
     * Keeps the same start and moves only the end, e.g. 400 ms scaled by 0.5 gives 200 ms from the
     * same start.
     */
    public fun scaleDuration(scale: Double): AnimationTime {
        return InterpolatedAnimationTime(duration = duration * scale, start = start)
    }

    public companion object {
        /**
         * t is always 0 here, whatever time is passed.
         */
        public val zero: AnimationTime = object : AnimationTime {
            override val start: GameTime = 0.gameTimeMs

            override val end: GameTime = 0.gameTimeMs

            override val duration: Duration = Duration.ZERO

            override fun t(atGameTime: GameTime): Float = 0f
        }

        /**
         * Same zero-length span as zero, but t always reports 1, i.e. already finished.
         */
        private val One: AnimationTime = object : AnimationTime {
            override val start: GameTime = 0.gameTimeMs

            override val end: GameTime = 0.gameTimeMs

            override val duration: Duration = Duration.ZERO

            override fun t(atGameTime: GameTime): Float = 1f
        }
    }
}
