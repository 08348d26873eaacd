package com.callano.android.touring.util

import java.util.Calendar
import java.util.Date

/**
 * True when this date falls on the same calendar day as currentDate, in the default time zone.
 */
fun Date.isToday(currentDate: Date): Boolean = isSameDay(this, currentDate)

/**
 * True when this date falls on the calendar day after currentDate, in the default time zone.
 */
fun Date.isTomorrow(currentDate: Date): Boolean {
    val tomorrow = Calendar.getInstance().apply {
        time = currentDate
        add(Calendar.DAY_OF_YEAR, 1)
    }
    return isSameDay(this, tomorrow.time)
}

private fun isSameDay(first: Date, second: Date): Boolean {
    val firstCalendar = Calendar.getInstance().apply { time = first }
    val secondCalendar = Calendar.getInstance().apply { time = second }
    return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
        firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR)
}
