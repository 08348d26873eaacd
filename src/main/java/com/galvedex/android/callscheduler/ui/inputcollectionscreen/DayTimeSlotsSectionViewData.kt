package com.galvedex.android.callscheduler.ui.inputcollectionscreen

/**
 * A day with the time slots offered on it.
 */
data class DayTimeSlotsSectionViewData(
    val dayButton: DayButtonViewData,
    val timeSlotButtons: List<TimeSlotButtonViewData>,
)
