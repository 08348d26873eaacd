package com.galvedex.android.hdp.openhouse

/**
 * One open house card: its date and time range as display text, and its start and end in epoch
 * milliseconds for the calendar event.
 */
data class OpenHouseEntryState(
    val dateStr: String,
    val timeStr: String,
    val startTime: Long,
    val endTime: Long,
)
