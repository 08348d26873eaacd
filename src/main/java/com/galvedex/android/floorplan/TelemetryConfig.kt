package com.galvedex.android.floorplan

/**
 * Where a floor plan is shown from, tagged on its telemetry. Built with [getEntryPoint].
 */
@JvmInline
value class EntryPoint internal constructor(val name: String)

fun getEntryPoint(name: String): EntryPoint = EntryPoint(name)

/**
 * How a floor plan session tags its telemetry: the entry point and, when known, the screen that
 * hosts it.
 */
data class TelemetryConfig(
    val entryPoint: EntryPoint,
    val screenName: String?,
)
