package com.galvedex.android.debug.leaks

/**
 * Starts memory-leak detection for the process. Called outside release builds only.
 */
interface LeakDetection {
    fun init()
}
