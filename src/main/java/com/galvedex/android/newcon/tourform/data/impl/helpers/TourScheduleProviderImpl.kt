package com.galvedex.android.newcon.tourform.data.impl.helpers

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.newcon.tourform.data.helpers.TourScheduleProvider
import com.galvedex.android.newcon.tourform.data.helpers.TourTimeSlotGenerator
import com.galvedex.android.newcon.tourform.data.models.TourDaySchedule
import com.galvedex.android.newcon.tourform.data.models.TourFormHours
import com.galvedex.android.newcon.tourform.data.models.TourFormHoursSources
import com.galvedex.android.newcon.tourform.data.models.TourOperatingWindow
import java.time.DayOfWeek
import javax.inject.Inject

/**
 * The weekly schedule comes from the tour hours, else from the office hours; a listing with
 * neither gets the default schedule of every day from [DEFAULT_START_HOUR] to [DEFAULT_END_HOUR].
 */
@ContributesBinding(AppScope::class)
class TourScheduleProviderImpl @Inject constructor(
    private val tourTimeSlotGenerator: TourTimeSlotGenerator
) : TourScheduleProvider {

    override fun generateTourSchedules(tourFormHoursSources: TourFormHoursSources): List<TourDaySchedule> {
        val weeklyTourSchedule = tourFormHoursSources.tourHours.toWeeklyTourSchedule()
            .ifEmpty { tourFormHoursSources.officeHours.toWeeklyTourSchedule() }

        return if (weeklyTourSchedule.isNotEmpty()) {
            tourTimeSlotGenerator.generateTourSchedulesFromWeeklySchedule(weeklyTourSchedule)
        } else {
            tourTimeSlotGenerator.generateDefaultTourSchedules(null, DEFAULT_START_HOUR, DEFAULT_END_HOUR)
        }
    }

    /**
     * Hours whose rounded window holds no whole hour are dropped; a day listed twice keeps its
     * last window.
     */
    private fun List<TourFormHours>.toWeeklyTourSchedule(): Map<DayOfWeek, TourOperatingWindow> =
        mapNotNull { hours ->
            tourTimeSlotGenerator.getOperatingWindowFromMilliseconds(hours.startHourMs, hours.endHourMs)
                ?.let { operatingWindow -> hours.day to operatingWindow }
        }.toMap()

    companion object {
        const val DEFAULT_START_HOUR = 9
        const val DEFAULT_END_HOUR = 17
    }
}
