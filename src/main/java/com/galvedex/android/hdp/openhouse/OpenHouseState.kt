package com.galvedex.android.hdp.openhouse

/**
 * The open house hub: up to three open house entries, and the calendar event's title, address and
 * description that adding an entry to the calendar uses.
 */
data class OpenHouseState(
    val openHouseSchedule: List<OpenHouseEntryState>,
    val title: String,
    val address: String,
    val description: String,
)
