/*
 * Day counts between two dates, counting a started day as a whole one, and range lengths as text.
 */
package com.galvedex.android.rachelapplication.lib.utils

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/** Whole days from startDate to endDate, rounded up; negative when endDate is earlier. */
fun getNumberOfDaysInteger(startDate: Date, endDate: Date): Int =
    ceil((endDate.time - startDate.time).toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()

/** The day count of [getNumberOfDaysInteger] as text. */
fun getNumberOfDays(startDate: Date, endDate: Date): String =
    getNumberOfDaysInteger(startDate, endDate).toString()

/**
 * The length of the range from [startDate] to [endDate] as text, in whole years and months, for
 * example "1 year 2 months"; with [includeDays] the days left over are added, as in
 * "1 month 3 days". A missing date, or an end before the start, gives an empty text.
 */
fun getDateRangeDisplayableText(startDate: Date?, endDate: Date?, includeDays: Boolean = false): String {
    if (startDate == null || endDate == null || endDate.before(startDate)) return ""
    val start = Calendar.getInstance().apply { time = startDate }
    val end = Calendar.getInstance().apply { time = endDate }
    var months = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 +
        end.get(Calendar.MONTH) - start.get(Calendar.MONTH)
    // A month counts once its day of month (and time) is reached.
    val monthEnd = (start.clone() as Calendar).apply { add(Calendar.MONTH, months) }
    if (monthEnd.after(end)) {
        months -= 1
        monthEnd.add(Calendar.MONTH, -1)
    }
    val days = TimeUnit.MILLISECONDS.toDays(
        (end.timeInMillis + end.get(Calendar.ZONE_OFFSET) + end.get(Calendar.DST_OFFSET)) -
            (monthEnd.timeInMillis + monthEnd.get(Calendar.ZONE_OFFSET) + monthEnd.get(Calendar.DST_OFFSET))
    ).toInt()
    val parts = mutableListOf<String>()
    fun add(count: Int, unit: String) {
        if (count > 0) parts += if (count == 1) "$count $unit" else "$count ${unit}s"
    }
    add(months / 12, "year")
    add(months % 12, "month")
    if (includeDays) add(days, "day")
    if (parts.isEmpty()) return if (includeDays) "0 days" else "0 months"
    return parts.joinToString(" ")
}
