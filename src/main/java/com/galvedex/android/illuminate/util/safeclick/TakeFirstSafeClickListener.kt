package com.galvedex.android.illuminate.util.safeclick

import android.os.SystemClock

/**
 * Runs the first click and drops every further click that comes within [debounceThresholdMillis]
 * of the last one that ran, so a double tap opens a screen once.
 */
class TakeFirstSafeClickListener(
    private val debounceThresholdMillis: Long,
    private val currentTimeMillis: () -> Long = SystemClock::elapsedRealtime,
) {
    private var lastClickMillis: Long? = null

    operator fun invoke(onClick: () -> Unit) {
        val now = currentTimeMillis()
        val last = lastClickMillis
        if (last != null && now - last < debounceThresholdMillis) return
        lastClickMillis = now
        onClick()
    }
}
