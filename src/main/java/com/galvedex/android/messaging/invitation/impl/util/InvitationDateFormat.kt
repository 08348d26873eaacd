package com.galvedex.android.messaging.invitation.impl.util

import com.galvedex.android.time.TimeProvider
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

private val INVITATION_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d", Locale.US)

/**
 * The invite's expiry as the card shows it ("Jan 5"). The server sends an ISO-8601 instant, read
 * in the user's time zone, or a plain ISO date; any other text is shown as it came.
 */
fun String.formatToInvitationDate(timeProvider: TimeProvider): String {
    val date = try {
        Instant.parse(this).atZone(timeProvider.currentZoneId()).toLocalDate()
    } catch (e: DateTimeParseException) {
        try {
            LocalDate.parse(this)
        } catch (e: DateTimeParseException) {
            return this
        }
    }
    return date.format(INVITATION_DATE_FORMAT)
}
