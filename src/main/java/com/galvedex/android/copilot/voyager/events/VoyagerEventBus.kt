package com.galvedex.android.copilot.voyager.events

/**
 * Whether the current screen has published its context for the copilot. A screen that is still
 * gathering its context marks it not ready; the prompt step waits (briefly) until it is ready.
 */
object VoyagerEventBus {
    @Volatile
    private var contextReady: Boolean = true

    fun isContextReady(): Boolean = contextReady

    fun setContextReady(ready: Boolean) {
        contextReady = ready
    }
}
