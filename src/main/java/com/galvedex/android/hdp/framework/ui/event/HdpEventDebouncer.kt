package com.galvedex.android.hdp.framework.ui.event

import android.os.SystemClock
import javax.inject.Inject

/**
 * Runs an action unless another one ran less than [DEBOUNCE_INTERVAL_MS] ago; the actions in
 * between are dropped.
 */
class HdpEventDebouncer @Inject constructor() {
    private var lastRunTimeMs: Long? = null

    operator fun invoke(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        val lastRun = lastRunTimeMs
        if (lastRun == null || now - lastRun >= DEBOUNCE_INTERVAL_MS) {
            lastRunTimeMs = now
            action()
        }
    }

    private companion object {
        const val DEBOUNCE_INTERVAL_MS = 500L
    }
}
