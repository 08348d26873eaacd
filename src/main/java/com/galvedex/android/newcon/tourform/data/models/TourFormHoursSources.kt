package com.galvedex.android.newcon.tourform.data.models

import java.time.DayOfWeek

/**
 * The hours a listing gives for tours: its own tour hours and its sales office hours. Tour hours
 * win; office hours are read only when no tour hour gives a usable window.
 */
data class TourFormHoursSources(
    val tourHours: List<TourFormHours>,
    val officeHours: List<TourFormHours>,
)

/**
 * One weekday's hours, with start and end as milliseconds after midnight, as the listing sends them.
 */
data class TourFormHours(
    val day: DayOfWeek,
    val startHourMs: Int,
    val endHourMs: Int,
)
