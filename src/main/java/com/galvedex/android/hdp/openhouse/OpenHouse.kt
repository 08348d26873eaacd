package com.galvedex.android.hdp.openhouse

import java.time.LocalDateTime

/**
 * One open house of a home, from its local start to its local end time; either may be unknown.
 */
data class OpenHouse(
    val startTime: LocalDateTime?,
    val endTime: LocalDateTime?,
)
