/*
 * Turns weekly or default opening hours into bookable tour days split into hourly time slots. The
 * weekly-schedule path works in three steps: getNextOpenTourDay picks a day,
 * getEarliestBookableTourDate moves it one day later, and getAvailableTourDates lists the matching
 * weekdays over two weeks. generateTourDays then builds the slots for each day and drops days that
 * end up with none. The zone is read once from TimeProvider, and every slot and day uses it.
 */
package com.galvedex.android.newcon.tourform.data.impl.helpers

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.newcon.tourform.data.helpers.TourTimeSlotGenerator
import com.galvedex.android.newcon.tourform.data.models.TourDay
import com.galvedex.android.newcon.tourform.data.models.TourDaySchedule
import com.galvedex.android.newcon.tourform.data.models.TourOperatingWindow
import com.galvedex.android.newcon.tourform.data.models.TourTimeSlot
import com.galvedex.android.time.TimeProvider
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@ContributesBinding(AppScope::class)
class TourTimeSlotGeneratorImpl @Inject constructor(
    private val timeProvider: TimeProvider
) : TourTimeSlotGenerator {

    /**
     * Both are read once at construction and reused on every call, so slot instants, "today"
     * checks and the TimeZone handed to TourDay and TourTimeSlot all share one zone.
     */
    private val zoneId: ZoneId = timeProvider.currentZoneId()
    private val timeZone: TimeZone = timeProvider.currentTimeZone()

    /**
     * Reads the wall-clock time as being in zoneId to get the instant that TourTimeSlot stores.
     */
    private fun LocalDateTime.toDate(): Date {
        return Date.from(atZone(zoneId).toInstant())
    }

    override fun generateTourDays(schedules: List<TourDaySchedule>): List<TourDay> {
        val now = timeProvider.currentLocalDateTime(zoneId)

        return schedules.mapNotNull { schedule ->
            schedule.tourOperatingWindow?.let { operatingWindow ->
                val slots = generateTourTimeSlots(schedule.tourDate, operatingWindow, now)
                // A day with a window but no slots is left out, for example today after its last
                // slot start has passed, or a window shorter than one hour.
                if (slots.isNotEmpty()) {
                    TourDay(schedule.tourDate, slots, timeZone)
                } else {
                    null
                }
            }
        }
    }

    override fun generateDefaultTourSchedules(
        tourStartDate: LocalDate?,
        startHour: Int,
        endHour: Int
    ): List<TourDaySchedule> {
        val window = TourOperatingWindow.fromHours(startHour, endHour)
        val schedule = DayOfWeek.values().associateWith { window }

        // The start date is the first non-null of three: the caller's date, the day after the next
        // open day, or tomorrow.
        val startDate = tourStartDate ?: getEarliestBookableTourDate(schedule) ?: run {
            // Fallback: tomorrow when no bookable date is found
            val now = timeProvider.currentLocalDate(zoneId)
            now.plusDays(1)
        }

        // Gives 14 consecutive days with the same window, whatever the weekday.
        return (0 until 14).map { offset ->
            val date = startDate.plusDays(offset.toLong())
            TourDaySchedule(date, window)
        }
    }

    override fun generateTourSchedulesFromWeeklySchedule(
        weeklyTourSchedule: Map<DayOfWeek, TourOperatingWindow>
    ): List<TourDaySchedule> {
        // This is null only for an empty map, because getNextOpenTourDay finds some day within
        // seven for any non-empty map.
        val earliest = getEarliestBookableTourDate(weeklyTourSchedule) ?: return emptyList()

        return getAvailableTourDates(weeklyTourSchedule, earliest)
            .mapNotNull { date ->
                weeklyTourSchedule[date.dayOfWeek]?.let { operatingWindow ->
                    TourDaySchedule(
                        tourDate = date,
                        tourOperatingWindow = operatingWindow
                    )
                }
            }
    }

    /**
     * Today counts only if it is more than 30 minutes before (window end − 30), which means more
     * than an hour before the window closes. For example, with an end of 1020 minutes (17:00), at
     * 15:45 the check gives 990 − 945 = 45, which passes, while at 16:00 it gives 30, which fails.
     * The window start is not checked.
     */
    fun getNextOpenTourDay(
        weeklyTourSchedule: Map<DayOfWeek, TourOperatingWindow>
    ): LocalDate? {
        if (weeklyTourSchedule.isEmpty()) return null

        val now = timeProvider.currentLocalDateTime(zoneId)

        val today = now.toLocalDate()
        val todaysEndTime = weeklyTourSchedule[today.dayOfWeek]
        if (todaysEndTime != null) {
            val todaysEndTimeInMinutes = todaysEndTime.endMinutes - 30

            val nowInMinutes = now.hour.toDuration(DurationUnit.HOURS) + now.minute.toDuration(DurationUnit.MINUTES)
            val earliestTimeToEnableTours = todaysEndTimeInMinutes - nowInMinutes.inWholeMinutes

            if (earliestTimeToEnableTours > 30) {
                return today
            }
        }

        // If today isn't available check every day at a time for 7 days
        for (offset in 1..7) {
            // Offset 7 lands on today's weekday again, so a schedule holding only today's weekday
            // gives today + 7 once today's cutoff has passed.
            val candidate = today.plusDays(offset.toLong())
            val weeklyTourSchedule = weeklyTourSchedule[candidate.dayOfWeek]
            if (weeklyTourSchedule != null) {
                return candidate
            }
        }

        return null
    }

    /**
     * Booking always starts the day after the open day. The weekday of the result may be missing
     * from the map, and getAvailableTourDates filters such days out.
     */
    fun getEarliestBookableTourDate(
        weeklyTourSchedule: Map<DayOfWeek, TourOperatingWindow>
    ): LocalDate? {
        val nextOpenDay = getNextOpenTourDay(weeklyTourSchedule)
        return nextOpenDay?.plusDays(1)
    }

    fun getAvailableTourDates(
        weeklyTourSchedule: Map<DayOfWeek, TourOperatingWindow>,
        earliestBookableDate: LocalDate
    ): List<LocalDate> {
        if (weeklyTourSchedule.isEmpty()) {
            return emptyList()
        }

        // Keeps the days of the first seven days whose weekday has a window. The list stays in
        // ascending date order.
        val firstWeek = (0 until 7).map { earliestBookableDate.plusDays(it.toLong()) }
            .filter { day ->
                val schedule = weeklyTourSchedule[day.dayOfWeek]
                schedule != null
            }

        // Shifting each day by a week keeps the same weekdays, so the result holds twice as many
        // entries as the map has weekdays, at most 14, all in ascending order.
        val secondWeek = firstWeek.map { day -> day.plusDays(7) }

        return firstWeek + secondWeek
    }

    /**
     * The inputs are taken as milliseconds after midnight, and seconds are dropped. For example,
     * 8:30 and 17:29 become 9 and 17, while 9:00 and 17:30 become 9 and 18.
     */
    override fun getOperatingWindowFromMilliseconds(startHourMs: Int, endHourMs: Int): TourOperatingWindow? {
        var startHours = startHourMs / (1000 * 60 * 60)
        var endHours = endHourMs / (1000 * 60 * 60)
        val startMins = (startHourMs % (1000 * 60 * 60)) / (1000 * 60)
        val endMins = (endHourMs % (1000 * 60 * 60)) / (1000 * 60)

        // Round start up to the next full hour; a midnight start moves to 1 a.m.
        val roundedStart = startMins > 0 || startHours == 0
        if (roundedStart) {
            startHours += 1
        }

        // Round end to nearest hour
        val roundedEnd = endMins >= 30
        if (roundedEnd) {
            endHours += 1
        }

        // Invalid times
        if (endHours <= startHours) {
            // For example, a start of 8:30 rounds to 9 and an end of 9:20 rounds to 9, which gives
            // null.
            return null
        }

        return TourOperatingWindow.fromHours(startHours, endHours)
    }

    private fun generateTourTimeSlots(
        date: LocalDate,
        tourOperatingWindow: TourOperatingWindow,
        now: LocalDateTime
    ): List<TourTimeSlot> {
        // Minutes between the starts of consecutive slots
        val minutesBetweenSlots = 60

        val slots = mutableListOf<TourTimeSlot>()

        val isToday = date == now.toLocalDate()

        val startOfDay = date.atStartOfDay()
        // The last slot starts one hour before the window ends
        val lastStartMinutes = tourOperatingWindow.endMinutes - minutesBetweenSlots

        // Start times run from startMinutes up to endMinutes − 60 inclusive. For example, a window
        // of 540–1020 gives starts 9:00 through 16:00, which is eight slots. A window shorter than
        // 60 minutes gives an empty range.
        for (startMinutes in tourOperatingWindow.startMinutes..lastStartMinutes step minutesBetweenSlots) {
            val time = startOfDay.plusMinutes(startMinutes.toLong())
            // On today's date, a slot starting exactly at now is excluded.
            if (!isToday || time.isAfter(now)) {
                slots.add(TourTimeSlot(time.toDate(), timeZone))
            }
        }

        return slots
    }

}
