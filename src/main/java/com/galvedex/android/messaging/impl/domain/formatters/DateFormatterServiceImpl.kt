/*
 * Turns MessagingDate values into UiText labels for message times, day dividers and conversation
 * dates, and bundles them per conversation into FormattedDates. The single-date formatters
 * delegate to extension functions that read the current time from timeProvider. Conversation dates
 * depend on a feature check that runs under runBlocking with a timeout; on timeout they fall back
 * to message-time text.
 */
package com.galvedex.android.messaging.impl.domain.formatters

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.illuminate.featureflag.ZimVRFeature
import com.galvedex.android.messaging.impl.ui.model.FormattedDates
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessagingDate
import com.galvedex.android.time.TimeProvider
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

@ContributesBinding(AppScope::class)
class DateFormatterServiceImpl @Inject constructor(
  private val timeProvider: TimeProvider,
  private val zimVRFeature: ZimVRFeature,
) : DateFormatterService {

  fun formatMessagingTime(date: MessagingDate?): UiText? =
    date?.toMessageTimeUiText(timeProvider)

  fun formatDateDivider(date: MessagingDate?): UiText? =
    date?.toDateDividerUiText(timeProvider)

  /**
   * Blocks the calling thread until the feature check completes or times out; as in
   * formatConversationDates, a timeout falls back to the plain message time.
   */
  fun formatConversationDate(date: MessagingDate?): UiText? = runBlocking {
    // A null date yields null on every path, including the fallback.
    withTimeoutOrNull(ZimVRFeature.TIMEOUT) {
      if (zimVRFeature.isEnabled()) {
        date?.toConversationDateUiText(timeProvider)
      } else {
        date?.toMessageTimeUiText(timeProvider)
      }
    } ?: date?.toMessageTimeUiText(timeProvider)
  }

  /**
   * Archived conversations get no label, whatever their updateDate holds.
   */
  override fun formatConversationDate(conversation: ConversationModel): UiText? {
    if (conversation.isArchived) return null

    return formatConversationDate(conversation.updateDate)
  }

  override fun formatConversationDates(
    conversation: ConversationModel,
    messages: List<MessageModel>,
  ): FormattedDates {
    // Messages with no createDate, or whose time text is null, are dropped; with duplicate ids
    // toMap keeps the last entry.
    val messageTimes = messages.mapNotNull { message ->
      message.createDate?.let { formatMessagingTime(it)?.let { text -> message.id to text } }
    }.toMap()

    // Dates are grouped by calendar day in the provider's current zone, and distinctBy keeps the
    // first date seen for each day; for example, messages at 09:00 and 18:00 on the same day yield
    // one divider, formatted from the 09:00 date.
    val dateDividers = messages.mapNotNull { it.createDate }
      .map { date -> LocalDateTime.ofInstant(date.instant, timeProvider.currentZoneId()).toLocalDate() to date }
      .distinctBy { it.first }
      .mapNotNull { (localDate, date) ->
        formatDateDivider(date)?.let { localDate to it }
      }.toMap()

    // Falls back to the plain message time when the feature check times out or yields nothing.
    val conversationDate = runBlocking {
      // Unlike formatConversationDate(ConversationModel), this path ignores isArchived, so
      // archived conversations still get a date here.
      withTimeoutOrNull(ZimVRFeature.TIMEOUT) {
        if (zimVRFeature.isEnabled()) {
          conversation.updateDate?.toConversationDateUiText(timeProvider)
        } else {
          formatMessagingTime(conversation.updateDate)
        }
      } ?: formatMessagingTime(conversation.updateDate)
    }

    return FormattedDates(
      messageTimestamps = messageTimes,
      dateDividers = dateDividers,
      conversationDate = conversationDate,
    )
  }
}
