package com.galvedex.android.instanttour.ui.impl.scheduling.state

import java.time.LocalDateTime

/**
 * One bookable time: the local time at the listing, its label and the instant it came from.
 */
data class TourTimeSlot(
    val dateTime: LocalDateTime,
    val displayTime: String,
    val isoTimeString: String,
)
