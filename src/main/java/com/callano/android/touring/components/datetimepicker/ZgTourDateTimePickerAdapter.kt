package com.callano.android.touring.components.datetimepicker

/**
 * Supplies a date-time picker with its dates and, per date, its times, addressed by position; a
 * (date, time) pair of positions stands for one selectable value.
 */
interface ZgTourDateTimePickerAdapter {
    fun getValue(datePosition: Int, timePosition: Int): String

    /** The positions of [value]; (-1, -1) when it is not offered. */
    fun findValuePositions(value: String): Pair<Int, Int>

    fun getLabel(datePosition: Int, timePosition: Int): String

    fun getMonthDay(datePosition: Int): String

    fun getWeekDay(datePosition: Int): String

    fun getTimeCountForDate(datePosition: Int): Int

    fun getDateCount(): Int

    fun isDateDisabled(datePosition: Int): Boolean

    fun isTimeDisabled(datePosition: Int, timePosition: Int): Boolean

    /** The first enabled (date, time) positions; (-1, -1) when there is none. */
    fun getFirstAvailablePositions(): Pair<Int, Int>

    fun getFirstAvailableTime(datePosition: Int): Int
}
