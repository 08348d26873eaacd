package com.galvedex.android.instanttour.ui.impl.scheduling.state

import java.time.LocalDate

/**
 * The bookable times of one day at the listing, in time order.
 */
data class TourDateGroup(
    val date: LocalDate,
    val dayLabel: String,
    val dateLabel: String,
    val timeSlots: List<TourTimeSlot>,
)
