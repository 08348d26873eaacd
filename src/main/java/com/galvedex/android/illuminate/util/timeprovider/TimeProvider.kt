/*
 * Declares a one-method interface through which callers obtain the current time in milliseconds.
 */
package com.galvedex.android.illuminate.util.timeprovider

import java.time.Instant

interface TimeProvider {

    /**
     * Returns the current time in milliseconds.
     */
    fun currentTimeMillis(): Long

    /**
     * Returns the current time as an [Instant], taken from [currentTimeMillis].
     */
    fun now(): Instant = Instant.ofEpochMilli(currentTimeMillis())
}
