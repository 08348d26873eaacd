/*
 * How close a screening report is to its expiry.
 */
package com.galvedex.android.rachelapplication.lib.utils

import com.galvedex.android.rachelapplication.lib.data.model.ScreeningReportStatus
import java.util.concurrent.TimeUnit

/** How long before its expiry a report counts as expiring. */
private val EXPIRING_WINDOW_MILLIS = TimeUnit.DAYS.toMillis(7)

/**
 * The status of a report that expires at [expirationTimestamp] (epoch milliseconds), seen at
 * [now]: expired once that time is reached, expiring within the last seven days before it.
 */
fun getScreeningReportExpiry(
    expirationTimestamp: Long,
    now: Long = System.currentTimeMillis(),
): ScreeningReportStatus {
    val remaining = expirationTimestamp - now
    return when {
        remaining <= 0 -> ScreeningReportStatus.Expired
        remaining <= EXPIRING_WINDOW_MILLIS -> ScreeningReportStatus.Expiring(remaining)
        else -> ScreeningReportStatus.Valid
    }
}
