package com.galvedex.android.callscheduler.ui.inputcollectionscreen

/**
 * A day the user can pick: its id, the weekday and the month-and-day texts.
 */
data class DayButtonViewData(
    val id: String,
    val dayOfWeekContent: String,
    val monthDayContent: String,
)
