package com.galvedex.satellite.util

import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Dates of messages (epoch milliseconds) as the conversation shows them, in the device's time zone
 * as given by SatelliteLibrary.timeProvider.
 */
object DateTool {

    private val timeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
    private val headerFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    private fun Long.toLocalDate(): LocalDate =
        Instant.ofEpochMilli(this).atZone(SatelliteLibrary.timeProvider.currentZoneId()).toLocalDate()

    /**
     * Whether both times fall on the same day; a missing time never does.
     */
    fun isSameDay(first: Long?, second: Long?): Boolean {
        if (first == null || second == null) return false
        return first.toLocalDate() == second.toLocalDate()
    }

    /**
     * "Today", "Yesterday" or the date, for the divider above a day's messages; "" for no time.
     */
    fun getHeaderDate(time: Long?): String {
        if (time == null) return ""
        val date = time.toLocalDate()
        val today = SatelliteLibrary.timeProvider.currentLocalDateTime().toLocalDate()
        return when (date) {
            today -> SatelliteLibrary.app.getString(R.string.today)
            today.minusDays(1) -> SatelliteLibrary.app.getString(R.string.yesterday)
            else -> headerFormatter.format(date)
        }
    }

    /**
     * The time of day, e.g. "3:05 PM"; "" for no time.
     */
    fun getFormattedTime(time: Long?): String {
        if (time == null) return ""
        return timeFormatter.format(
            Instant.ofEpochMilli(time).atZone(SatelliteLibrary.timeProvider.currentZoneId())
        )
    }
}
