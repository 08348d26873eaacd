/*
 * Checks the game time helpers: an animation's progress within its start to end range, the union
 * of two animation times, a clock that moves only when stepped, and the mean and deviation of
 * frame times.
 */
package com.galvedex.android.imx.animation.time

import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Duration.Companion.milliseconds

class GameTimeTest {

    @Test
    fun animationProgressRunsFromStartToEnd() {
        val time = InterpolatedAnimationTime.range(1_000.gameTimeMs, 3_000.gameTimeMs)

        assertEquals(0f, time.t(500.gameTimeMs))
        // The time 1,500 is a quarter of the way through the 2,000 ms from 1,000 to 3,000, and
        // progress is held at 0 before the range and at 1 after it.
        assertEquals(0.25f, time.t(1_500.gameTimeMs))
        assertEquals(1f, time.t(3_000.gameTimeMs))
        assertEquals(1f, time.t(4_000.gameTimeMs))
    }

    @Test
    fun aUnionSpansBothAndIgnoresTheZeroTime() {
        // Each time is built from a duration and a start, so the first ends at 1,200 and the
        // second at 1,800.
        val first = InterpolatedAnimationTime(200.milliseconds, 1_000.gameTimeMs)
        val second = InterpolatedAnimationTime(300.milliseconds, 1_500.gameTimeMs)

        val union = first.union(second)
        assertEquals(1_000.gameTimeMs, union.start)
        assertEquals(1_800.gameTimeMs, union.end)

        // The zero time does not widen the union, which keeps the other time's range.
        val withZero = AnimationTime.zero.union(first)
        assertEquals(first.start, withZero.start)
        assertEquals(first.end, withZero.end)
    }

    @Test
    fun aSteppingClockMovesOnlyOnStep() {
        var now = 10.gameTimeMs
        val clock = object : GameClock {
            override val currentTime: GameTime get() = now
        }.toStepping()

        now = 20.gameTimeMs
        // The source clock already reads 20, but the stepping clock still returns 10 until step is
        // called.
        assertEquals(10.gameTimeMs, clock.currentTime)
        clock.step()
        assertEquals(20.gameTimeMs, clock.currentTime)
        // Converting a clock that already steps gives back an equal clock.
        assertEquals(clock, clock.toStepping())
    }

    @Test
    fun frameTimesAverageToMeanAndDeviation() {
        val average = LongAverage(longArrayOf(2, 4, 4, 4, 5, 5, 7, 9))

        assertEquals(8, average.count)
        assertEquals(5.0, average.average, 0.0)
        // The mean of these eight values is 40 / 8 = 5. The squared deviations add up to 32, so
        // the population deviation is sqrt(32 / 8) = 2.
        assertEquals(2.0, average.standardDeviation, 0.0)
    }
}
