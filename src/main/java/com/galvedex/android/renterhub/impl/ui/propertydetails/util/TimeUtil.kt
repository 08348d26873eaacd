package com.galvedex.android.renterhub.impl.ui.propertydetails.util

import android.text.format.DateUtils
import java.time.Instant
import java.util.Date

/**
 * Reads and words the "last updated" timestamp of a contacted rental's details.
 */
object TimeUtil {

    /**
     * The timestamp as the hub sends it: epoch milliseconds, or an ISO-8601 instant such as
     * "2024-05-01T10:15:30Z".
     */
    fun toDate(timestamp: String): Date =
        timestamp.toLongOrNull()?.let { Date(it) } ?: Date.from(Instant.parse(timestamp))

    fun isToday(date: Date): Boolean = DateUtils.isToday(date.time)

    /**
     * How long ago the date was, for example "3 days ago".
     */
    fun getTimeAgoString(date: Date): String =
        DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
}
