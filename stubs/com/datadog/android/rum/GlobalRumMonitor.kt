// Stand-in for com.datadog.android.rum.GlobalRumMonitor (Datadog SDK v2; not served).
package com.datadog.android.rum

object GlobalRumMonitor {
    private val monitor: RumMonitor = NoOpRumMonitor()

    /** The RUM monitor; with no Datadog backend it drops what it is given. */
    @JvmStatic
    fun get(): RumMonitor = monitor
}
