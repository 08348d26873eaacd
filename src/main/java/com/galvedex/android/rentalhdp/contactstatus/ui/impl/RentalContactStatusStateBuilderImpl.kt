/*
 * Turns the rental contact status domain into UI state, replacing the raw last-sent timestamp with
 * a relative label. build returns null when there is no send date, so no status is shown.
 * Otherwise toStatusText converts the epoch millis to a local date in the time provider's current
 * zone and compares it with the provider's today to choose the label.
 */
package com.galvedex.android.rentalhdp.contactstatus.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusState
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.time.TimeProvider
import java.time.Instant
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalContactStatusStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val timeProvider: TimeProvider
) : RentalContactStatusStateBuilder {

    override fun build(domain: RentalContactStatusDomain): RentalContactStatusState? {
        return domain.lastSentDate?.let {
            RentalContactStatusState(
                statusText = toStatusText(epochMillis = it.toLong()),
                listingAlias = domain.listingAlias,
                conversationId = domain.conversationId
            )
        }
    }

    private fun toStatusText(epochMillis: Long): String {
        // Converting through the current zone matters because an instant late on one UTC day can
        // fall on the previous or next local day, which changes the label.
        val contactedDate = Instant.ofEpochMilli(epochMillis)
            .atZone(timeProvider.currentZoneId()).toLocalDate()
        val today = timeProvider.currentLocalDate()

        return when (contactedDate) {
            today -> {
                // contacted today
                stringProvider.getString(R.string.rcs_contacted_today)
            }
            // For example, if today is Mar 10, a contact on Mar 9 matches here while Mar 8 falls
            // through to the formatted date; future dates also fall through.
            today.minusDays(1) -> {
                // contacted yesterday
                stringProvider.getString(R.string.rcs_contacted_yesterday)
            }
            else -> {
                // contacted on Jan 1
                val pattern = "MMM d"
                // "MMM d" gives a label such as "Mar 8" in the default format locale; the year is
                // dropped, so a date from an earlier year reads the same.
                val formattedDate = DateTimeFormatter.ofPattern(pattern).format(contactedDate)
                stringProvider.getString(R.string.rcs_contacted_on, formattedDate)
            }
        }
    }
}
