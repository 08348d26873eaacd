/*
 * Turns a MessagingDate into display strings for message timestamps and list dividers by comparing
 * its calendar day with the device's current date. Both context-taking functions pick one of four
 * cases in order: today, yesterday, same year, older. The first two use localized string resources
 * and the others use the shared DateTimeFormatter patterns below. The Composable overloads only
 * supply LocalContext.current, and any failure during conversion becomes null, so callers must
 * provide their own fallback.
 */
package com.galvedex.android.messaging.impl.domain.formatters

import com.galvedex.android.time.TimeProvider
import com.galvedex.android.illuminate.common.ui.text.UiText
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.pub.model.MessagingDate
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// Cached formatters, created once
// These are thread-safe and immutable, so they can be shared across the app
private val monthDayFormatter = DateTimeFormatter.ofPattern("MMM d")
private val monthDayYearFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
/**
 * ofPattern without an explicit Locale uses the default locale at creation time, so month names
 * and the AM/PM marker follow that locale.
 */
private val timeFormatter = DateTimeFormatter.ofPattern("h:mm a")
/**
 * The quoted 'at' is printed literally, so June 3 at 9:05 in the morning becomes "Jun 3 at 9:05
 * AM".
 */
private val monthDayTimeFormatter = DateTimeFormatter.ofPattern("MMM d 'at' h:mm a")
private val monthDayYearTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy 'at' h:mm a")

/**
 * Converts a [MessagingDate] to a localized date string for display.
 *
 * Returns a user-friendly date format based on how recent the date is:
 * - **Today**: "Today at 10:30 AM" (with time, localized)
 * - **Yesterday**: "Yesterday at 2:15 PM" (with time, localized)
 * - **Current year**: "Jun 15 at 10:30 AM" (without year, with time)
 * - **Older dates**: "Jun 15, 2024 at 10:30 AM" (with year and time)
 *
 * Returns null if conversion fails (graceful degradation).
 * This allows callers to decide how to handle failures (fallback, placeholder, etc.).
 *
 * @receiver The date to format
 * @return Formatted date string, or null if conversion failed
 */
public fun MessagingDate.toMessageDate(context: Context): String? {
  // The try wraps formatting and resource lookup alike, so any failure yields null instead of
  // propagating.
  return try {
    val messageDate = date
    // The current date is read once, so the today, yesterday and year checks all agree even if the
    // call crosses midnight.
    val now = LocalDate.now()
    val today = now
    val yesterday = now.minusDays(1)

    val messageLocalDate = messageDate.toLocalDate()
    val timeString = messageDate.format(timeFormatter)

    // Order matters: on January 1, yesterday is December 31 of the previous year, and it still
    // matches the yesterday branch before the year test can send it to the year-bearing pattern.
    when {
      messageLocalDate == today -> context.getString(R.string.messaging_today_date_format, timeString)
      messageLocalDate == yesterday -> context.getString(
          R.string.messaging_yesterday_date_format,
          timeString
      )
      // Only the calendar year is compared, so a message from earlier this year drops the year,
      // while the same day a year ago falls through to the pattern that includes it.
      messageLocalDate.year == now.year -> messageDate.format(monthDayTimeFormatter)
      else -> messageDate.format(monthDayYearTimeFormatter)
    }
  } catch (e: Throwable) {
    // Throwable is caught, so every failure type ends here as null.
    null
  }
}

/**
 * Composable convenience function for converting a [MessagingDate] to a localized date string.
 *
 * This is a @Composable wrapper around the context-based [toMessageDate] function
 * for cases where you need the result directly in a composable context.
 * It obtains the [Context] automatically using [LocalContext.current].
 *
 * @return Formatted date string, or null if conversion failed
 *
 * @see toMessageDate for the underlying conversion logic
 */
@Composable
public fun MessagingDate.toMessageDate(): String? =
  toMessageDate(LocalContext.current)

/**
 * Composable convenience function for converting a [MessagingDate] to a date divider string.
 *
 * This is a @Composable wrapper around the context-based [toDateDivider] function
 * for cases where you need the result directly in a composable context.
 * It obtains the [Context] automatically using [LocalContext.current].
 *
 * @return Formatted date divider string, or null if conversion failed
 *
 * @see toDateDivider for the underlying conversion logic
 */
@Composable
public fun MessagingDate.toDateDivider(): String? =
  toDateDivider(LocalContext.current)

/**
 * Formats a [MessagingDate] for display as a date divider in the message list.
 *
 * Returns a user-friendly date format based on how recent the date is:
 * - **Today**: "Today"
 * - **Yesterday**: "Yesterday"
 * - **Current year**: "Jun 15" (without year)
 * - **Older dates**: "Jun 15, 2024" (with year)
 *
 * Returns null if conversion fails (graceful degradation).
 * This allows callers to decide how to handle failures (fallback, placeholder, etc.).
 *
 * @receiver The date to format
 * @param context Android context for localized resources
 * @return Formatted date divider string, or null if conversion failed
 */
public fun MessagingDate.toDateDivider(context: Context): String? {
  // Follows the same case order as toMessageDate but has no time component, so all messages from
  // one day share a single divider label.
  return try {
    val messageDate = date
    val now = LocalDate.now()
    val today = now
    val yesterday = now.minusDays(1)

    val messageLocalDate = messageDate.toLocalDate()

    when {
      messageLocalDate == today -> context.getString(R.string.date_divider_today)
      messageLocalDate == yesterday -> context.getString(R.string.date_divider_yesterday)
      // The receiver is a LocalDate, which works only because the divider patterns contain month,
      // day and year fields alone; a time field would throw and land in the catch as null.
      messageLocalDate.year == now.year -> messageLocalDate.format(monthDayFormatter)
      else -> messageLocalDate.format(monthDayYearFormatter)
    }
  } catch (e: Throwable) {
    null
  }
}

/**
 * The day of this date against the provider's current date: today, yesterday, this year or older.
 * The four texts are built by the caller; any failure gives null.
 */
private fun MessagingDate.toUiTextByDay(
  timeProvider: TimeProvider,
  today: (time: String) -> UiText,
  yesterday: (time: String) -> UiText,
  thisYear: () -> UiText,
  older: () -> UiText,
): UiText? = runCatching {
  val now = timeProvider.currentLocalDate()
  val messageLocalDate = date.toLocalDate()
  val timeString = date.format(timeFormatter)
  when {
    messageLocalDate == now -> today(timeString)
    messageLocalDate == now.minusDays(1) -> yesterday(timeString)
    messageLocalDate.year == now.year -> thisYear()
    else -> older()
  }
}.getOrNull()

/**
 * A message's timestamp, as [toMessageDate] gives it: "Today 10:30 AM", "Yesterday 2:15 PM",
 * "Jun 15 at 10:30 AM" or "Jun 15, 2024 at 10:30 AM".
 */
fun MessagingDate.toMessageTimeUiText(timeProvider: TimeProvider): UiText? = toUiTextByDay(
  timeProvider,
  today = { UiText.Resource(R.string.messaging_today_date_format, listOf(it)) },
  yesterday = { UiText.Resource(R.string.messaging_yesterday_date_format, listOf(it)) },
  thisYear = { UiText.Plain(date.format(monthDayTimeFormatter)) },
  older = { UiText.Plain(date.format(monthDayYearTimeFormatter)) },
)

/**
 * A date divider, as [toDateDivider] gives it: "Today", "Yesterday", "Jun 15" or "Jun 15, 2024".
 */
fun MessagingDate.toDateDividerUiText(timeProvider: TimeProvider): UiText? = toUiTextByDay(
  timeProvider,
  today = { UiText.Resource(R.string.date_divider_today) },
  yesterday = { UiText.Resource(R.string.date_divider_yesterday) },
  thisYear = { UiText.Plain(date.format(monthDayFormatter)) },
  older = { UiText.Plain(date.format(monthDayYearFormatter)) },
)

/**
 * A conversation's date in the inbox: the time for today, "Yesterday", "Jun 15" this year,
 * "Jun 15, 2024" before.
 */
fun MessagingDate.toConversationDateUiText(timeProvider: TimeProvider): UiText? = toUiTextByDay(
  timeProvider,
  today = { UiText.Plain(it) },
  yesterday = { UiText.Resource(R.string.date_divider_yesterday) },
  thisYear = { UiText.Plain(date.format(monthDayFormatter)) },
  older = { UiText.Plain(date.format(monthDayYearFormatter)) },
)
