package com.galvedex.android.callscheduler.ui.inputcollectionscreen

/**
 * A value the time picker stores on the client under its key when the user picks a time.
 */
data class TimeActionData(
    val key: String,
    val value: String,
)
