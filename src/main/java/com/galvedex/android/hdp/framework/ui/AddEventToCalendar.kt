package com.galvedex.android.hdp.framework.ui

/**
 * Opens the calendar app to add an event with this title, location and description, from
 * [startDateTime] to [endDateTime] (epoch milliseconds).
 */
data class AddEventToCalendar(
    val eventTitle: String?,
    val location: String?,
    val eventDesc: String?,
    val startDateTime: Long,
    val endDateTime: Long,
) : HdpNavigationState()
