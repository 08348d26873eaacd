/*
 * Adapts a list of tour availability entries, each a service date with its service times, to the
 * date-time picker's position-based interface. Positions are indices into that list and into each
 * entry's time list, and values are built by parsing the raw date and time with the delegated
 * formatter's input formats and re-formatting them with its output formats, joined by "T". A time
 * is disabled when its built value is in the excluded list, and a date is disabled when it is a
 * holiday, has no times, or has only excluded times. Raw strings that fail to parse raise an
 * exception.
 */
package com.callano.android.touring.form.timeselection

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourStatusEnum
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePickerAdapter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract

import java.util.Locale

@Deprecated("Use ZgTimeSelectionPagerScaffoldAdapter instead.")
internal class ZgTourFormTimeSelectionPickerAdapter(
    private val propertyTourAvailabilityList: List<ZgFormPropertyTourAvailabilityData>,
    private val excludedDateTimes: List<String> = emptyList(),
    locale: Locale = Locale.getDefault()
) : ZgTourDateTimePickerAdapter, ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter(locale) {
    /**
     * A time position of -1 yields only the formatted date, with no "T" or time part.
     */
    override fun getValue(datePosition: Int, timePosition: Int): String {
        val rawDate = propertyTourAvailabilityList[datePosition].serviceDate
        return if (timePosition == -1) {
            getOutputDate(date = rawDate)
        } else {
            val rawTime = propertyTourAvailabilityList[datePosition].serviceTimes[timePosition]
            getOutputDateTime(
                date = rawDate,
                time = rawTime
            )
        }
    }

    /**
     * Reverses getValue: the value must contain "T", because the part after it is read as the
     * time. Every entry is compared with no early exit, so a later match overwrites an earlier
     * one, and (-1, -1) is returned when nothing matches.
     */
    override fun findValuePositions(value: String): Pair<Int, Int> {
        val valueArray = value.split("T")
        val requestedDate = serviceOutputDateFormat.parse(valueArray[0])
        val requestedTime = serviceOutputTimeFormat.parse(valueArray[1])
        var datePosition = -1
        var timePosition = -1

        // Dates and times are compared as parsed values rather than as strings, so raw inputs that
        // differ only in formatting still match.
        propertyTourAvailabilityList.forEachIndexed { dateIndex, date ->
            val dateTime = serviceInputDateFormat.parse(date.serviceDate)
            if (dateTime == requestedDate) {
                date.serviceTimes.forEachIndexed { timeIndex, time ->
                    val time = serviceInputTimeFormat.parse(time)
                    if (time == requestedTime) {
                        datePosition = dateIndex
                        timePosition = timeIndex
                    }
                }
            }
        }

        return Pair(datePosition, timePosition)
    }

    override fun getLabel(datePosition: Int, timePosition: Int): String {
        return getUserFriendlyTime(
            time = propertyTourAvailabilityList[datePosition].serviceTimes[timePosition]
        )
    }

    override fun getMonthDay(datePosition: Int): String {
        val rawDate = propertyTourAvailabilityList[datePosition].serviceDate
        return serviceInputDateFormat.parse(rawDate)?.let {
            userFriendlyMonthDayFormat.format(it)
        } ?: throw Exception("Invalid date provided: '$rawDate'")
    }

    override fun getWeekDay(datePosition: Int): String {
        val rawDate = propertyTourAvailabilityList[datePosition].serviceDate
        return serviceInputDateFormat.parse(rawDate)?.let {
            userFriendlyDayOfWeekFormat.format(it)
        } ?: throw Exception("Invalid date provided: '$rawDate'")
    }

    override fun getTimeCountForDate(datePosition: Int): Int {
        return propertyTourAvailabilityList[datePosition].serviceTimes.count()
    }

    override fun getDateCount(): Int {
        return propertyTourAvailabilityList.count()
    }

    /**
     * A date also counts as disabled when it has times but every one of them is excluded.
     */
    override fun isDateDisabled(datePosition: Int): Boolean {
        return if (propertyTourAvailabilityList[datePosition].status == ZgFormPropertyTourStatusEnum.HOLIDAY ||
            propertyTourAvailabilityList[datePosition].serviceTimes.isEmpty()
        ) {
            true
        } else {
            propertyTourAvailabilityList[datePosition].serviceTimes.withIndex().all {
                isTimeDisabled(datePosition, it.index)
            }
        }
    }

    /**
     * The lookup is an exact string match against the formatted output value, so excluded entries
     * must be written in that same output format.
     */
    override fun isTimeDisabled(datePosition: Int, timePosition: Int): Boolean {
        return excludedDateTimes.contains(getValue(datePosition, timePosition))
    }

    /**
     * Dates are scanned in list order. For example, if date 0 has only excluded times and date 1
     * has an allowed time at index 0, the result is (1, 0); with no allowed time anywhere, it is
     * (-1, -1).
     */
    override fun getFirstAvailablePositions(): Pair<Int, Int> {
        propertyTourAvailabilityList.forEachIndexed { index, _ ->
            val firstAvailableTime = getFirstAvailableTime(index)
            if (firstAvailableTime != -1) return Pair(index, firstAvailableTime)
        }
        return Pair(-1, -1)
    }

    /**
     * Returns the index of the first time that is not excluded, or -1 when the date has no times
     * or all of them are excluded.
     */
    override fun getFirstAvailableTime(datePosition: Int): Int {
        propertyTourAvailabilityList[datePosition].serviceTimes.forEachIndexed { index, _ ->
            if (!isTimeDisabled(datePosition, index)) return index
        }
        return -1
    }

    private fun getUserFriendlyTime(time: String): String {
        return serviceInputTimeFormat.parse(time)?.let {
            userFriendlyTimeFormat.format(it)
        } ?: throw Exception("Invalid time provided: '$time'")
    }

    private fun getOutputDate(date: String): String {
        return serviceInputDateFormat.parse(date)?.let {
            serviceOutputDateFormat.format(it)
        } ?: throw Exception("Invalid date provided: '$date'")
    }

    /**
     * The time is converted before the date, so an invalid time is reported before an invalid
     * date.
     */
    private fun getOutputDateTime(date: String, time: String): String {
        val outputTime = serviceInputTimeFormat.parse(time)?.let {
            serviceOutputTimeFormat.format(it)
        } ?: throw Exception("Invalid time provided: '$time'")
        val outputDate = getOutputDate(date = date)
        return "$outputDate" + "T" + outputTime
    }

    private companion object
}
