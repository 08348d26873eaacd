package com.galvedex.android.time

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Year
import java.time.ZoneId
import java.util.TimeZone

/**
 * An interface wrapping various time-related calls.
 *
 * It stands in for system calls that get the current time, like [System.currentTimeMillis]
 * or [java.time.Instant.now], and for the default [java.util.TimeZone] and [java.time.ZoneId].
 */
interface TimeProvider {
    /**
     * Returns the number of milliseconds since January 1, 1970, 00:00:00.000 GMT.
     *
     * See [System.currentTimeMillis].
     */
    fun currentTimeMillis(): Long

    /**
     * Gets the current instant.
     *
     * See [Instant.now].
     */
    fun currentInstant(): Instant

    /**
     * The current default time zone.
     *
     * See [TimeZone.getDefault].
     */
    fun currentTimeZone(): TimeZone

    /**
     * The current default ZoneId, useful for initializing [java.time.LocalDateTime] and [java.time.ZonedDateTime].
     *
     * See [ZoneId.systemDefault].
     */
    fun currentZoneId(): ZoneId

    /**
     * The current [java.time.LocalDate] for a given [java.time.ZoneId].  Defaults to the current system default.
     *
     * See [LocalDate.now].
     */
    fun currentLocalDate(
        zoneId: ZoneId = currentZoneId(),
    ): LocalDate

    /**
     * The current [java.time.LocalDateTime] for a given [java.time.ZoneId], taken from [currentInstant].
     */
    fun currentLocalDateTime(
        zoneId: ZoneId = currentZoneId(),
    ): LocalDateTime = LocalDateTime.ofInstant(currentInstant(), zoneId)

    /**
     * The current [java.time.Year] for a given [java.time.ZoneId].  Defaults to the current system default.
     *
     * See [java.time.Year.now].
     */
    fun currentYear(zoneId: ZoneId = currentZoneId()): Year

    /**
     * Static entry point for code that cannot receive an injected TimeProvider.
     */
    companion object {
        /**
         * Always reads the real system clock, so a substituted TimeProvider has no effect on
         * callers of this method.
         */
        fun currentTimeMillisTransient(): Long {
            return System.currentTimeMillis()
        }
    }
}
