// Stand-in for com.datadog.android.rum.GlobalRum (Datadog SDK v1; not served): holds the registered monitor.
package com.datadog.android.rum

object GlobalRum {
    @Volatile
    private var monitor: RumMonitor? = null
    private val noOp: RumMonitor = NoOpRumMonitor()

    /** Registers [monitor] unless one is already registered; returns whether it was registered. */
    @JvmStatic
    fun registerIfAbsent(monitor: RumMonitor): Boolean = synchronized(this) {
        if (this.monitor != null) {
            false
        } else {
            this.monitor = monitor
            true
        }
    }

    /** The registered monitor, or a monitor that drops everything if none is registered. */
    @JvmStatic
    fun get(): RumMonitor = monitor ?: noOp

    /** Adds a global attribute to the registered monitor. */
    @JvmStatic
    fun addAttribute(key: String, value: Any?) {
        get().addAttribute(key, value)
    }
}
