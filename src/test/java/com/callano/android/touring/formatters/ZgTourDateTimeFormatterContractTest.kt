/*
 * Checks getUtcAdjustedLongServiceDateTime, which turns local tour text in a given zone into a UTC
 * timestamp. The conversion runs through ZgTourDateTimeFormatter and through a bare contract
 * object that only supplies formats. Both paths must shift the time by the zone's offset for that
 * date, and text outside the expected layout must throw ParseException.
 */
package com.callano.android.touring.formatters

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class ZgTourDateTimeFormatterContractTest {

    /** A contract holder that keeps the default UTC conversion, as view models that only expose the formats do. */
    private val formatsOnly = object : ZgTourDateTimeFormatterContract {
        // Every format getter below reads from this single US-locale formatter, so both paths
        // parse and print with identical patterns.
        private val formatter = ZgTourDateTimeFormatter(Locale.US)
        override val serviceInputDateFormat: SimpleDateFormat get() = formatter.serviceInputDateFormat
        override val serviceInputTimeFormat: SimpleDateFormat get() = formatter.serviceInputTimeFormat
        override val serviceInputTourTimeFormat: SimpleDateFormat get() = formatter.serviceInputTourTimeFormat
        override val serviceOutputDateFormat: SimpleDateFormat get() = formatter.serviceOutputDateFormat
        override val serviceOutputTimeFormat: SimpleDateFormat get() = formatter.serviceOutputTimeFormat
        override val userFriendlyMonthDayFormat: SimpleDateFormat get() = formatter.userFriendlyMonthDayFormat
        override val userFriendlyDayOfWeekFormat: SimpleDateFormat get() = formatter.userFriendlyDayOfWeekFormat
        override val userFriendlyTimeFormat: SimpleDateFormat get() = formatter.userFriendlyTimeFormat
        override val userFriendlyLongTourTimeFormat: SimpleDateFormat get() = formatter.userFriendlyLongTourTimeFormat
    }

    @Test
    fun tourTimesMoveToUtcThroughEitherPath() {
        // New York observes daylight saving time, so the two assertions exercise two different UTC
        // offsets.
        val newYork = TimeZone.getTimeZone("America/New_York")
        val delegated: ZgTourDateTimeFormatterContract = ZgTourDateTimeFormatter(Locale.US)

        // In early March New York is still on standard time, five hours behind UTC, so 10:00 local
        // gives 15:00Z.
        assertEquals("2024-03-01T15:00:00Z", delegated.getUtcAdjustedLongServiceDateTime("2024-03-01T10:00", newYork))
        // Summer time: four hours behind UTC, and the date rolls over.
        assertEquals("2024-07-02T02:30:00Z", formatsOnly.getUtcAdjustedLongServiceDateTime("2024-07-01T22:30", newYork))
    }

    @Test(expected = ParseException::class)
    fun textNotInTheTourTimeFormatThrows() {
        // Slashes and a space, unlike the dashed T-separated text accepted above, make parsing
        // fail before any zone shift.
        formatsOnly.getUtcAdjustedLongServiceDateTime("01/03/2024 10:00", TimeZone.getTimeZone("UTC"))
    }
}
