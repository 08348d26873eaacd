/*
 * Turns frame times averaged in nanoseconds into a single session-complete telemetry event. The
 * event carries the frame count, the mean and standard deviation in milliseconds, and an
 * equivalent frame rate.
 */
package com.galvedex.android.imx.gaussiansplat.telemetetry

import com.galvedex.android.imx.animation.time.LongAverage
import com.galvedex.android.telemetry.ImxTelemetryEvent
import com.galvedex.android.telemetry.ImxTelemetryRecorder

/**
 * records / graphs average framerate
 */
class FrameRateTelemetry(
    private val frameTimesNs: LongAverage,
) : ImxTelemetryEvent {

    override fun fire(imxTelemetryRecorder: ImxTelemetryRecorder) {
        // Example: an average of 16,666,667 ns gives 1,000,000,000 / 16,666,667, about 60 frames
        // per second.
        val equivalentFramesPerSec = 1_000_000_000 / frameTimesNs.average
        imxTelemetryRecorder.onTelemetryEvent(
            "UFO.sessionComplete", attributes = mapOf(
                "frames" to frameTimesNs.count,
                "render_mean_ms" to frameTimesNs.average / 1_000_000.0,
                "render_std_dev_ms" to frameTimesNs.standardDeviation / 1_000_000.0,
                "equivalent_fps" to equivalentFramesPerSec,
            )
        )
    }

    companion object
}
