package com.galvedex.android.callscheduler.ui.inputcollectionscreen

/**
 * A time slot the user can pick on the chosen day: its id and its text.
 */
data class TimeSlotButtonViewData(
    val id: String,
    val content: String,
)
