package com.galvedex.android.webservices.hdp.core

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether API calls must wait (while PerimeterX starts up) before they go out. Calls handed to
 * runWhenReleased while the flag is set are held, and run in order once it is cleared.
 */
@Singleton
open class ShouldQueue(shouldQueue: Boolean) {
    /** The app-wide instance starts queued until PerimeterX is ready. */
    @Inject constructor() : this(true)

    private var shouldQueue: Boolean = shouldQueue
    private val pending = ArrayList<() -> Unit>()

    @Synchronized
    fun get(): Boolean = shouldQueue

    fun setShouldQueue(shouldQueue: Boolean) {
        val released: List<() -> Unit>
        synchronized(this) {
            this.shouldQueue = shouldQueue
            if (shouldQueue) return
            released = ArrayList(pending)
            pending.clear()
        }
        released.forEach { it() }
    }

    /**
     * Runs action now, or holds it until the flag is cleared.
     */
    fun runWhenReleased(action: () -> Unit) {
        synchronized(this) {
            if (shouldQueue) {
                pending.add(action)
                return
            }
        }
        action()
    }
}
