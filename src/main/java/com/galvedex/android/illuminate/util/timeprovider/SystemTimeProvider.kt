/*
 * Supplies the system wall clock as the app-wide time provider, in milliseconds and as an instant.
 */
package com.galvedex.android.illuminate.util.timeprovider

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import java.time.Instant

@ContributesBinding(
    scope = AppScope::class
)
public object SystemTimeProvider : TimeProvider {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Built from currentTimeMillis, so both methods read the same clock at millisecond precision.
     */
    override fun now(): Instant = Instant.ofEpochMilli(currentTimeMillis())
}
