package com.galvedex.android.imx.animation.time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

/**
 * Frame rate over the last [averageOverNFrames] frames, which took [totalDuration] of game time,
 * with the render time of each of them.
 */
class FpsStats(
    val averageOverNFrames: Int,
    val totalDuration: Duration,
    val lastNFrameDurationsInNs: LongArray,
) {
    private val frameTimes = LongAverage(lastNFrameDurationsInNs)

    val renderedFps: Double get() = averageOverNFrames / totalDuration.toDouble(DurationUnit.SECONDS)

    val meanFrame: Duration get() = frameTimes.average.nanoseconds

    val stdDeviationFrame: Duration get() = frameTimes.standardDeviation.nanoseconds
}
