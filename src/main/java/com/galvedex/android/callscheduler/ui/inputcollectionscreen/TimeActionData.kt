package com.galvedex.android.callscheduler.ui.inputcollectionscreen

/**
 * A value the time picker stores on the client under its id when the user picks a time.
 */
data class TimeActionData(
    val id: String,
    val value: String,
)
