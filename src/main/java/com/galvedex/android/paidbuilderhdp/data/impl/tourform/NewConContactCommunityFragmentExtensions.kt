package com.galvedex.android.paidbuilderhdp.data.impl.tourform

import com.galvedex.android.newcon.tourform.data.models.TourFormHours
import com.galvedex.android.newcon.tourform.data.models.TourFormHoursSources
import com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment
import com.galvedex.android.webservices.queries.zggraph.type.DayOfWeek

/**
 * The community's tour hours and structured office hours as tour form hour sources. Entries
 * without a known day, a start or an end are left out.
 */
internal fun NewConContactCommunityFragment.toTourFormHoursSources(): TourFormHoursSources =
    TourFormHoursSources(
        tourHours = tourHours.orEmpty().mapNotNull { tourHour ->
            toTourFormHours(tourHour.day, tourHour.startHour, tourHour.endHour)
        },
        officeHours = structuredOfficeHours.orEmpty().mapNotNull { officeHour ->
            toTourFormHours(officeHour.day, officeHour.startHour, officeHour.endHour)
        },
    )

private fun toTourFormHours(day: DayOfWeek?, startHour: Int?, endHour: Int?): TourFormHours? {
    val dayOfWeek = java.time.DayOfWeek.entries.firstOrNull { it.name == day?.rawValue }
    return if (dayOfWeek != null && startHour != null && endHour != null) {
        TourFormHours(day = dayOfWeek, startHourMs = startHour, endHourMs = endHour)
    } else {
        null
    }
}
