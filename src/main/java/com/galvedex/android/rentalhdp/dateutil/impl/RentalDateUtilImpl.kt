/*
 * Formats a LocalDateTime as a day label plus a time, using string resources for "today",
 * "tomorrow" and the combined template, and binds this as the app-scoped RentalDateUtil.
 */
package com.galvedex.android.rentalhdp.dateutil.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.dateutil.RentalDateUtil
import com.galvedex.android.resource.provider.StringProvider
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class RentalDateUtilImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : RentalDateUtil {
    override fun formatDateTime(dateTime: LocalDateTime, abbreviate: Boolean): String {
        val formatter = DateTimeFormatter.ofPattern("EEE, MMM d")
        // Only the date part is compared with the current system date, so any hour on the same day
        // gets the today label; other days use "EEE, MMM d", e.g. "Fri, Mar 8".
        val today = LocalDate.now()
        val tomorrow = today.plusDays(1)
        val dateString = when (dateTime.toLocalDate()) {
            today -> stringProvider.getString(R.string.dateutil_today)
            tomorrow -> stringProvider.getString(R.string.dateutil_tomorrow)
            else -> formatter.format(dateTime.toLocalDate())
        }

        // Whole hours drop the minutes, so after lowercasing 15:00 reads "3pm" and 15:30 reads
        // "3:30pm".
        val timeFormatter = DateTimeFormatter.ofPattern(
            if (dateTime.minute == 0) "ha" else "h:mma",
        )
        val timeString = timeFormatter.format(dateTime).lowercase()

        // abbreviate only picks which template receives dateString then timeString as its format
        // arguments.
        return stringProvider.getString(
            if (abbreviate) R.string.dateutil_abbrev_date_time else R.string.dateutil_date_time_unabbrev,
            dateString,
            timeString,
        )
    }
}
