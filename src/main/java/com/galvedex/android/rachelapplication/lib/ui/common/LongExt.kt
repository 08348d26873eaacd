/*
 * Formats an epoch-millisecond Long as a date string, by default MM/dd/yyyy in UTC, so 0L gives
 * 01/01/1970.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun Long.getLocalTime(
    dateFormat: String = "MM/dd/yyyy",
    dateTimeZone: TimeZone = TimeZone.getTimeZone("UTC"),
    locale: Locale = Locale.getDefault()
): String {
    val format = SimpleDateFormat(dateFormat, locale)
    format.timeZone = dateTimeZone
    return format.format(this)
}
