/*
 * Answers the SatelliteTimeProvider queries from the system clock and the device's default zone,
 * reading them again at each call and caching nothing.
 */
package com.galvedex.satellite.util.time

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The system clock and the device's time zone.
 */
class SatelliteTimeProviderImpl : SatelliteTimeProvider {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun currentLocalDateTime(zoneId: ZoneId): LocalDateTime = LocalDateTime.now(zoneId)

    /**
     * Read at each call, so a zone change on the device shows up on the next call.
     */
    override fun currentZoneId(): ZoneId = ZoneId.systemDefault()

    override fun currentInstant(): Instant = Instant.now()
}
