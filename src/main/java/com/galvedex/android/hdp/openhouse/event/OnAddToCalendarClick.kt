package com.galvedex.android.hdp.openhouse.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The user asked to add an open house to the calendar: the event's title, description and
 * location, and its start and end in epoch milliseconds.
 */
data class OnAddToCalendarClick(
    val eventTitle: String,
    val eventDesc: String,
    val location: String,
    val startDateTime: Long,
    val endDateTime: Long,
) : HdpUserEvent
