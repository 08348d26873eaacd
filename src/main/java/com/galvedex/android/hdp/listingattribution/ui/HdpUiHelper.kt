package com.galvedex.android.hdp.listingattribution.ui

import android.text.format.DateUtils
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject

/**
 * Words the listing page's dates for display.
 */
class HdpUiHelper @Inject constructor() {

    /**
     * How long ago [date] was, for example "3 days ago". The date is read in the listing's time
     * zone [timeZoneId], or the device's when it is null or unknown.
     */
    fun formatDateTimeAgoFromNow(date: LocalDateTime, timeZoneId: String?): String {
        val zone = timeZoneId?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneId.systemDefault()
        val millis = date.atZone(zone).toInstant().toEpochMilli()
        return DateUtils.getRelativeTimeSpanString(
            millis,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS
        ).toString()
    }
}
