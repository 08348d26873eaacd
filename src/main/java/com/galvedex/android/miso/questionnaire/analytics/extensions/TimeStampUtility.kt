package com.galvedex.android.miso.questionnaire.analytics.extensions

import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import javax.inject.Inject

/**
 * Measures how long the questionnaire has been running, for the latency its analytics report.
 */
class TimeStampUtility @Inject constructor(
    private val timeProvider: TimeProvider,
) {
    /**
     * Milliseconds from [startTimeStamp] to now; 0 when no start time was recorded.
     */
    fun timePassedInMillis(startTimeStamp: Long?): Long =
        startTimeStamp?.let { timeProvider.currentTimeMillis() - it } ?: 0L
}
