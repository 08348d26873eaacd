/*
 * Holds a wall-clock date-time in the device's default zone, built by companion invoke factories
 * from a UTC instant string or a LocalDate; bad input yields null instead of throwing.
 */
package com.galvedex.android.messaging.pub.model

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone

data class MessagingDate(
    val date: LocalDateTime
) {
    /**
     * The date's instant, reading the wall-clock date-time in the default zone it was built in.
     */
    val instant: Instant
        get() = date.atZone(TimeZone.getDefault().toZoneId()).toInstant()

    companion object {
        operator fun invoke(utcDate: String): MessagingDate? = runCatching {
            val instantUTCTime = Instant.parse(utcDate)
            val date = LocalDateTime.ofInstant(instantUTCTime, TimeZone.getDefault().toZoneId())
            MessagingDate(date)
        }.getOrNull()

        /**
         * Midnight in the system zone becomes an instant string, which the string factory parses
         * back to the same local midnight.
         */
        operator fun invoke(date: LocalDate): MessagingDate? = runCatching {
            invoke(
                date.atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
                    .toString()
            )
        }.getOrNull()
    }
}
