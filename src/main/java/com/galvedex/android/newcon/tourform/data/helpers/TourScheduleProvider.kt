package com.galvedex.android.newcon.tourform.data.helpers

import com.galvedex.android.newcon.tourform.data.models.TourDaySchedule
import com.galvedex.android.newcon.tourform.data.models.TourFormHoursSources

/**
 * Turns a listing's hours into the bookable tour days the tour form offers.
 */
interface TourScheduleProvider {
    fun generateTourSchedules(tourFormHoursSources: TourFormHoursSources): List<TourDaySchedule>
}
