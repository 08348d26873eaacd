/*
 * Turns an open-house domain result into UI state for the open-house section and its calendar
 * event. Each OpenHouse goes through buildEntryState, which builds display text with getDateStr
 * and getTimeStr and converts times to epoch millis in the device zone. Titles, descriptions and
 * am/pm labels come from the injected StringProvider, and page links come from WebHost.
 */
package com.galvedex.android.hdp.openhouse.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.openhouse.OpenHouse
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseEntryState
import com.galvedex.android.hdp.openhouse.OpenHouseState
import com.galvedex.android.hdp.openhouse.OpenHouseStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.toSentenceCase
import com.galvedex.android.webservices.di.host.WebHost
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class OpenHouseStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val webHost: WebHost
) : OpenHouseStateBuilder {
    override fun build(
        domainPartResult: DomainPartResult<OpenHouseDomain>
    ): HdpUiStateResult<OpenHouseState>? {

        // Only a Success result is checked here, so a null or empty schedule returns null only
        // when the data actually loaded.
        if (domainPartResult is DomainPartResult.Success) {
            if (domainPartResult.domainPart.schedule.isNullOrEmpty()) return null
        }

        return domainPartResult.toHdpUiStateResult {
            // Invalid entries are dropped before take(3), so up to three valid entries remain even
            // when earlier ones are skipped.
            val schedule =
                it.schedule?.mapNotNull { openHouse ->
                    buildEntryState(openHouse)
                }?.take(3)

            // A missing address gives empty strings. Without an hdpUrl the description links to
            // the bare webHost.uri; otherwise hdpUrl is appended to it with no separator.
            OpenHouseState(
                openHouseSchedule = schedule ?: emptyList(),
                title = stringProvider.getString(
                    R.string.calendar_event_title,
                    it.address?.fullAddress ?: ""
                ),
                address = it.address?.fullAddress ?: "",
                description = stringProvider.getString(
                    R.string.calendar_event_desc,
                    it.hdpUrl?.let { hdpUrl -> "${webHost.uri}$hdpUrl" }
                        ?: webHost.uri
                )
            )
        }
    }

    private fun buildEntryState(domain: OpenHouse): OpenHouseEntryState? {
        val startTime = domain.startTime ?: return null
        val endTime = domain.endTime ?: return null

        // Only dayOfYear is compared, so an open house running past midnight is dropped.
        if (startTime.dayOfYear != endTime.dayOfYear) return null

        // Each local time is converted to epoch millis using the device zone's offset in effect
        // at that date and time.
        val zone = ZoneId.systemDefault()
        return OpenHouseEntryState(
            dateStr = getDateStr(startTime),
            timeStr = getTimeStr(startTime, endTime),
            startTime = startTime.atZone(zone).toInstant().toEpochMilli(),
            endTime = endTime.atZone(zone).toInstant().toEpochMilli()
        )
    }

    /**
     * For 13:30 to 15:00 this gives "1:30" plus the pm string, "-", then "3" plus the pm string.
     */
    fun getTimeStr(start: LocalDateTime, end: LocalDateTime): String {
        return timeString(start) + "-" + timeString(end)
    }

    private fun timeString(time: LocalDateTime): String {
        val sb = StringBuilder()

        sb.append(toTwelveHour(time.hour))

        // Whole hours omit the minutes, so 10:00 prints as "10".
        if (time.minute != 0) {
            sb.append(":")
            sb.append(padZero(time.minute))
        }

        // Hour 12 counts as pm; hour 0 shows as 12 with am.
        if (time.hour >= 12) {
            sb.append(stringProvider.getString(R.string.pm))
        } else {
            sb.append(stringProvider.getString(R.string.am))
        }

        return sb.toString()
    }

    /**
     * Passes the first three characters of the sentence-cased day and month enum names, plus the
     * day of month.
     */
    fun getDateStr(date: LocalDateTime): String {
        return stringProvider.getString(
            R.string.date,
            date.dayOfWeek.name.toSentenceCase().take(3),
            date.month.name.toSentenceCase().take(3),
            date.dayOfMonth
        )
    }

    /**
     * Minutes run 0 to 59, so only 0 to 9 gain a leading zero: 5 becomes "05".
     */
    private fun padZero(value: Int): String =
        if (value > 9) value.toString() else "0$value"

    /**
     * 0 becomes 12, 1 to 12 stay the same, and 13 to 23 lose 12, so 18 becomes 6.
     */
    private fun toTwelveHour(hour: Int): Int =
        when {
            hour == 0 -> 12
            hour <= 12 -> hour
            else -> hour - 12
        }
}
