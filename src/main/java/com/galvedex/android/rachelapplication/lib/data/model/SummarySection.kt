package com.galvedex.android.rachelapplication.lib.data.model

/**
 * One cell of an application summary grid: its title and the value shown under it; an
 * unavailable value (a report that could not be read) is marked with a warning icon.
 */
data class SummarySection(
    val title: String,
    val content: String,
    val isUnavailable: Boolean = false,
)
