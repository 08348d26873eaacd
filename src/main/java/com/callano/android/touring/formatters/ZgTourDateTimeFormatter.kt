/*
 * Holds date and time patterns for reading service values and for showing dates and times to
 * users, all tied to the locale given at construction. Each pattern is built on first access and
 * then reused by the same instance. The one method turns a minute-precision local timestamp into a
 * second-precision UTC string with a literal trailing Z.
 */
package com.callano.android.touring.formatters

import androidx.compose.runtime.internal.StabilityInferred
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@StabilityInferred(parameters = 0)
class ZgTourDateTimeFormatter(
    private val locale: Locale = Locale.getDefault()
) : ZgTourDateTimeFormatterContract {

    override val serviceInputDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", locale)
    }

    override val serviceInputTimeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("HH:mm:ss", locale)
    }

    override val serviceInputTourTimeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm", locale)
    }

    private val serviceInputTourTimeLongFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale)
    }

    override val serviceOutputDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", locale)
    }

    override val serviceOutputTimeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("HH:mm", locale)
    }

    val userFriendlyMonthFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("MMM", locale)
    }

    override val userFriendlyMonthDayFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("MMM d", locale)
    }

    override val userFriendlyDayOfWeekFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("EE", locale)
    }

    val userFriendlyDayNumberFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("d", locale)
    }

    override val userFriendlyTimeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("h:mm a", locale)
    }

    private val userFriendlyShortTourTimeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("E, MMM d 'at' h:mm aa", locale)
    }

    val userFriendlyTourTimeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("EEE, MMM d 'at' h:mm a", locale)
    }

    override val userFriendlyLongTourTimeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("EEEE, MMMM d 'at' h:mm a", locale)
    }

    @Throws(ParseException::class)
    override fun getUtcAdjustedLongServiceDateTime(iso8601DateTime: String, sourceTimeZone: TimeZone): String {
        val utcTimezone = TimeZone.getTimeZone("UTC")

        // This is a fresh formatter rather than the shared serviceInputTourTimeFormat, because its
        // timeZone is changed below. Changing the shared one would alter every later parse that
        // uses it.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", locale)
        // Locale.US keeps the output digits and separators fixed whatever the instance locale is.
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

        // The input is read as wall-clock time in sourceTimeZone. For example, with GMT+02:00 an
        // input ending in T14:30 becomes an output ending in T12:30:00Z.
        inputFormat.timeZone = sourceTimeZone
        // Text that does not match the pattern throws ParseException. A successful parse returns a
        // Date, so the !! only narrows the type.
        val date = inputFormat.parse(iso8601DateTime)!!

        // The pattern's Z is a quoted literal and not an offset, so the UTC label is only accurate
        // because this zone is set to UTC.
        outputFormat.timeZone = utcTimezone
        return outputFormat.format(date)
    }
}
