package com.galvedex.android.imx.animation.time

import com.galvedex.android.util.Logger
import java.util.Locale

/**
 * Calculates FPS over the last [averageOverNFrames] and outputs stats to the [callback] method.
 * Additionally the [logger] can be provided in order to log the FPS in addition to the callback.
 */
class FpsGameClock internal constructor(
    internal val inner: SteppingGameClock,
    private val averageOverNFrames: Int,
    private val logger: Logger?,
    private val callback: (FpsStats) -> Unit,
) : SteppingGameClock {
    /**
     * averageOverNFrames must be positive: zero makes the modulo in isFpsUpdateFrame throw.
     */
    private var frameCount: Long = 0
    private var fps: Double = 0.0
    private var periodStartTime: GameTime = inner.currentTime

    private var frameStartTimeNs: Long = 0
    private var framesIdx = 0
    /**
     * Ring buffer of the last averageOverNFrames frame durations; slots stay 0 until that many
     * endStep calls have run.
     */
    private val framesDurationsNanoSeconds = LongArray(size = averageOverNFrames)

    override val currentTime: GameTime
        get() = inner.currentTime

    private val isFpsUpdateFrame: Boolean
        get() = frameCount % averageOverNFrames == 0L

    override fun step() {
        inner.step()
        frameCount++
        frameStartTimeNs = System.nanoTime()
        if (isFpsUpdateFrame) {
            val currentTime = inner.currentTime
            val timeSinceLastFpsSnapshot = currentTime - periodStartTime
            // Frames per second from microseconds, e.g. 60 frames over 1,000,000 µs gives 60.0.
            fps = averageOverNFrames * NanosPerSecond / timeSinceLastFpsSnapshot.inWholeMicroseconds
            // The next period starts here, so each period covers exactly averageOverNFrames steps.
            periodStartTime = currentTime

            // Locale.US keeps the decimal point a dot whatever the device locale.
            logger?.verbose("FPS: %.1f".format(Locale.US, fps))

            callback(
                FpsStats(
                    averageOverNFrames = averageOverNFrames,
                    totalDuration = timeSinceLastFpsSnapshot,
                    lastNFrameDurationsInNs = framesDurationsNanoSeconds,
                )
            )
        }
    }

    /**
     * Must be called at the end of each frame.
     */
    override fun endStep() {
        inner.endStep()
        framesDurationsNanoSeconds[framesIdx] = System.nanoTime() - frameStartTimeNs
        // Wraps to index 0 so the oldest duration is overwritten first.
        framesIdx = (framesIdx + 1) % framesDurationsNanoSeconds.size
    }

    override val notStepped: GameClock
        get() = inner.notStepped

    companion object {
        /**
         * Despite the name, this is microseconds per second, matching inWholeMicroseconds in step.
         */
        private const val NanosPerSecond: Double = 1e6 // number of microseconds in a second
    }
}
