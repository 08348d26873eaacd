package com.galvedex.android.imx.animation.time

import com.galvedex.android.util.Logger

/**
 * Unwraps any [com.galvedex.android.imx.animation.time.FpsGameClock] that have already been applied to the
 * [GameClock] and then wraps it with a new [com.galvedex.android.imx.animation.time.FpsGameClock].
 *
 * @param averageOverNFrames the number of frames to average when calculating FPS
 * @param logger if not null, it will be used to log the FPS every [averageOverNFrames] frames
 * @param callback will be called every [averageOverNFrames] with the FPS information
 */
fun GameClock.logFps(
    averageOverNFrames: Int,
    logger: Logger? = null,
    callback: (FpsStats) -> Unit = {}
): SteppingGameClock {
    // Returns the same clock as measureFps, typed only as a SteppingGameClock.
    return measureFps(
        averageOverNFrames = averageOverNFrames,
        logger = logger,
        callback = callback
    )
}

fun GameClock.measureFps(
    averageOverNFrames: Int,
    logger: Logger?,
    callback: (FpsStats) -> Unit,
): FpsGameClock {
    // One wrapper layer is removed, so calling this on a clock it returned replaces the FPS
    // wrapper instead of stacking a second.
    val innerFpsUnwrappedClock = unwrapFpsClock()
    val stepping = innerFpsUnwrappedClock.toStepping()
    return FpsGameClock(stepping, averageOverNFrames, logger, callback)
}

private fun GameClock.unwrapFpsClock(): GameClock {
    return when (this) {
        is FpsGameClock -> {
            inner
        }
        else -> {
            this
        }
    }
}
