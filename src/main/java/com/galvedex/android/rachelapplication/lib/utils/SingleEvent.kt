package com.galvedex.android.rachelapplication.lib.utils

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Used as a wrapper for data that represents an event.
 */
data class SingleEvent<out T>(private val content: T) {

    private val hasBeenHandled = AtomicBoolean(false)

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // compareAndSet lets exactly one caller get the content, even across threads. Every later
        // call gets null.
        return if (hasBeenHandled.compareAndSet(false, true)) {
            content
        } else {
            null
        }
    }
}
