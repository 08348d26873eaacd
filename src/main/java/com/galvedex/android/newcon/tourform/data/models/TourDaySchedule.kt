package com.galvedex.android.newcon.tourform.data.models

import java.time.LocalDate

/**
 * One bookable tour date and its operating window; a day without a window offers no tour times.
 */
data class TourDaySchedule(
    val tourDate: LocalDate,
    val tourOperatingWindow: TourOperatingWindow?,
)
