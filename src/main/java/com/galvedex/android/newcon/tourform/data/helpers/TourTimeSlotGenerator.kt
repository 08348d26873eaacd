/*
 * Declares operations that build tour day schedules, either from a start date bounded by start and
 * end hours or from a map of operating windows per weekday. It also turns schedules into tour days
 * and turns two millisecond-named ints into an optional operating window.
 */
package com.galvedex.android.newcon.tourform.data.helpers

import com.galvedex.android.newcon.tourform.data.models.TourDay
import com.galvedex.android.newcon.tourform.data.models.TourDaySchedule
import com.galvedex.android.newcon.tourform.data.models.TourOperatingWindow
import java.time.DayOfWeek
import java.time.LocalDate

interface TourTimeSlotGenerator {
    /**
     * The start date is nullable, so implementations must accept a missing date.
     */
    fun generateDefaultTourSchedules(tourStartDate: LocalDate?, startHour: Int, endHour: Int): List<TourDaySchedule>
    fun generateTourSchedulesFromWeeklySchedule(weeklyTourSchedule: Map<DayOfWeek, TourOperatingWindow>): List<TourDaySchedule>
    fun generateTourDays(schedules: List<TourDaySchedule>): List<TourDay>
    /**
     * The return type is nullable, so callers must handle the case where no window is produced.
     */
    fun getOperatingWindowFromMilliseconds(startHourMs: Int, endHourMs: Int): TourOperatingWindow?
}
