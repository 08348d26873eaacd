/*
 * Wraps the system wall clock so callers read the current milliseconds through one object.
 */
package com.galvedex.android.bdp.floorPlans.impl.usecase

internal object TimeHelper {
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
