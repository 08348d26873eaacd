/*
 * Measures how long a placement takes to load: startTracking notes the time under a key, and
 * stopTracking returns the milliseconds since then for the same key.
 */
package com.galvedex.android.omp

import android.os.SystemClock
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OmpLoadTimeTracker @Inject constructor() {
    private val startTimes = mutableMapOf<String, Long>()

    fun startTracking(key: String) {
        startTimes[key] = SystemClock.elapsedRealtime()
    }

    fun stopTracking(key: String): Double {
        val start = startTimes.remove(key) ?: return 0.0
        return (SystemClock.elapsedRealtime() - start).toDouble()
    }
}
