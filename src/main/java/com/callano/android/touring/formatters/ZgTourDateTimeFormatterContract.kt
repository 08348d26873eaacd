package com.callano.android.touring.formatters

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The date and time formats the touring services read, shared by the classes that format tour
 * times for them.
 */
interface ZgTourDateTimeFormatterContract {
    val serviceInputDateFormat: SimpleDateFormat

    val serviceInputTimeFormat: SimpleDateFormat

    val serviceInputTourTimeFormat: SimpleDateFormat

    val serviceOutputDateFormat: SimpleDateFormat

    val serviceOutputTimeFormat: SimpleDateFormat

    val userFriendlyMonthDayFormat: SimpleDateFormat

    val userFriendlyDayOfWeekFormat: SimpleDateFormat

    val userFriendlyTimeFormat: SimpleDateFormat

    val userFriendlyLongTourTimeFormat: SimpleDateFormat

    /**
     * Converts a wall-clock tour time in [serviceInputTourTimeFormat], read in [sourceTimeZone],
     * to the same instant as a UTC "yyyy-MM-dd'T'HH:mm:ss'Z'" string.
     */
    @Throws(ParseException::class)
    fun getUtcAdjustedLongServiceDateTime(iso8601DateTime: String, sourceTimeZone: TimeZone): String {
        val inputFormat = (serviceInputTourTimeFormat.clone() as SimpleDateFormat).apply { timeZone = sourceTimeZone }
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        outputFormat.timeZone = TimeZone.getTimeZone("UTC")
        return outputFormat.format(inputFormat.parse(iso8601DateTime)!!)
    }
}
