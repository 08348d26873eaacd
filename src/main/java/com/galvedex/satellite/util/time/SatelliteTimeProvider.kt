/*
 * Supplies the current time as millis, instant and local date-time, with the zone defaulting to
 * currentZoneId.
 */
package com.galvedex.satellite.util.time

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

interface SatelliteTimeProvider {
    fun currentTimeMillis(): Long
    fun currentLocalDateTime(zoneId: ZoneId = currentZoneId()): LocalDateTime
    fun currentZoneId(): ZoneId
    fun currentInstant(): Instant
}
