package com.galvedex.android.util

import java.util.ArrayDeque

/**
 * Measures recent image download speed from the completed loads and tells whether it is fast
 * enough to ask the server for high-resolution images.
 */
object ImageResolutionManager {
    /** How many of the latest samples the speed is measured over. */
    private const val SAMPLE_WINDOW = 10

    /** Downloads at or above this speed (bytes per millisecond, about 100 KB/s) count as fast. */
    private const val FAST_BYTES_PER_MILLI = 100.0

    private class Sample(val bytes: Int, val millis: Long)

    private val samples = ArrayDeque<Sample>()

    /** Records one completed download of [bytes] that took [millis]; samples without size or time are skipped. */
    @JvmStatic
    @Synchronized
    fun recordSample(bytes: Int, millis: Long) {
        if (bytes <= 0 || millis <= 0) return
        samples.addLast(Sample(bytes, millis))
        while (samples.size > SAMPLE_WINDOW) {
            samples.removeFirst()
        }
    }

    /** True while nothing has been measured yet, else whether the recent downloads were fast. */
    @JvmStatic
    @Synchronized
    fun shouldRequestHighResImage(): Boolean {
        if (samples.isEmpty()) return true
        val totalBytes = samples.sumOf { it.bytes.toLong() }
        val totalMillis = samples.sumOf { it.millis }
        return totalBytes.toDouble() / totalMillis >= FAST_BYTES_PER_MILLI
    }
}
