/*
 * Declares a one-method interface through which callers obtain the current time in milliseconds.
 */
package com.galvedex.android.illuminate.util.timeprovider

interface TimeProvider {

    /**
     * Returns the current time in milliseconds.
     */
    fun currentTimeMillis(): Long
}
