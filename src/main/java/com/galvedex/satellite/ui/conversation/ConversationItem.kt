/*
 * Renders one chat entry in Compose, choosing a regular message bubble, a system message or a
 * centered message from getMessageViewType. ConversationItem keeps the try-again sheet's
 * visibility as saveable state and hands its setter down: the failed-message warning in
 * DisplayMessage sets it to true, and the sheet's dismissal or buttons set it back to null. A date
 * divider is emitted after the message content whenever the previous message's date is not on the
 * same day. User choices such as retry, delete and attachment actions leave through the single
 * onConversationItemAction callback, while link taps go to handleLinkClickAction.
 */
package com.galvedex.satellite.ui.conversation

import android.content.Context
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledAssistChip
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.constellation.lib.compose.m3.messaging.MessageDivider
import com.galvedex.android.constellation.lib.compose.m3.messaging.MessageField
import com.galvedex.android.constellation.lib.compose.m3.messaging.MessageNotSentWarning
import com.galvedex.android.constellation.lib.compose.m3.messaging.SystemMessageField
import com.galvedex.satellite.R
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.ui.attachment.MultipleImageAttachment
import com.galvedex.satellite.ui.compose.DisplayMessageAvatar
import com.galvedex.satellite.util.DateTool
import com.galvedex.satellite.util.LinkifyAnnotatedString
import com.galvedex.satellite.util.getSenderName
import com.galvedex.satellite.util.isTourSchedulingType
import java.util.Locale

/**
 * Entry point for one list row. previousMessageDate decides whether a day divider is drawn, and
 * the sheet state lives here rather than in DisplayMessage so the sheet can be shown outside the
 * bubble's layout.
 */
@Composable
fun ConversationItem(
    message: Message,
    attachments: List<Attachment> = emptyList(),
    previousMessageDate: Long? = null,
    onConversationItemAction: (ConversationItemAction) -> Unit,
) {
    // When tapping the failed message in the chat, use it to open the TryAgain bottom sheet.
    val showTryAgainSheet = rememberSaveable { mutableStateOf<Boolean?>(null) }
    // Make the try again sheet bottomsheet size scalable to the content size
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current
    // SYSTEM and NOT_USING_CHAT share DisplaySystemMessage, which calls getMessageViewType again
    // to choose between the message text and the chat-not-available text.
    when (getMessageViewType(message)) {
        MessageViewType.MESSAGE -> DisplayMessage(
            message = message,
            attachments = attachments,
            context = context,
            onConversationItemAction = onConversationItemAction,
            onShowTryAgainSheet = { showTryAgainSheet.value = it }
        )

        MessageViewType.SYSTEM, MessageViewType.NOT_USING_CHAT -> DisplaySystemMessage(
            message = message,
            context = context
        )

        MessageViewType.CENTER -> DisplayCenterMessage(
            message = message,
            context = context
        )
    }

    // The divider's label comes from the current message's date, not from the previous one.
    if (!DateTool.isSameDay(previousMessageDate, message.messageDate)) {
        MessageDivider(DateTool.getHeaderDate(message.messageDate), modifier = Modifier.padding(Constellation.size.spacing.default))
    }

    // it's for try again optiosn bottomsheet when the message is FAILED
    if (showTryAgainSheet.value != null) {
        // Only a null value hides the sheet, so any non-null value, in practice true, keeps it in
        // composition. Every exit path inside the sheet resets the state to null.
        DisplayTryAgainSheet(
            message = message,
            onConversationItemAction = onConversationItemAction,
            onShowTryAgainSheet = { showTryAgainSheet.value = it },
            sheetState = sheetState
        )
    }
}

// This is to display attachments including single image, multiple image and document/links under one conversation item.
@Composable
fun AttachmentColumn(
    content: @Composable ColumnScope.() -> Unit,
) {
    // Full width with start alignment, so image and file blocks stack from the left with the
    // tightest spacing between them.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

/**
 * Builds a system or not-using-chat entry with the sender's name and time but no avatar, plus an
 * optional link chip.
 */
@Composable
private fun DisplaySystemMessage(
    message: Message,
    context: Context,
) {
    val sender = message.getSenderName(context)
    // Lowercases the formatted time, turning "3:45 PM" into "3:45 pm". Locale.US keeps the result
    // the same on devices with other default locales.
    val timeFormatted =
        DateTool
            .getFormattedTime(
                message.messageDate
            )
            .lowercase(Locale.US)

    val isTourScheduling = message.isTourSchedulingType()

    // Order matters here. A tour-scheduling message always gets the calendar emoji, even when its
    // view type is NOT_USING_CHAT. Only non-tour messages of type NOT_USING_CHAT swap their body
    // for the not-available string, which falls back to the generic landlord name when
    // landlordName is null.
    val annotatedString = when {
        isTourScheduling -> buildSystemMessage(
            showCalendarEmoji = true,
            title = message.title ?: "",
            text = message.message ?: ""
        )

        getMessageViewType(message) != MessageViewType.NOT_USING_CHAT -> {
            buildSystemMessage(
                showCalendarEmoji = false,
                title = message.title ?: "",
                text = message.message ?: ""
            )
        }

        else -> buildSystemMessage(
            showCalendarEmoji = false,
            title = message.title ?: "",
            text = stringResource(
                R.string.chat_not_available_message,
                message.landlordName ?: stringResource(R.string.this_landlord)
            )
        )
    }

    val messageLinkText =  message.messageLinkText
    // The chip appears only for chat-capable messages whose link text is non-blank. A null result
    // leaves MessageField without flex content.
    val assistChip = if (getMessageViewType(message)
        != MessageViewType.NOT_USING_CHAT &&
        messageLinkText != null &&
        messageLinkText.isNotBlank()
    ) {
        // The chip's click goes through handleLinkClickAction with the whole message, not through
        // onConversationItemAction.
        @Composable {
            StyledAssistChip(
                onClick = { handleLinkClickAction(message, context) },
                label = messageLinkText,
            )
        }
    } else null

    Column(
        modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The empty avatarContent lambda draws nothing in the avatar slot.
        MessageField(
            avatarContent = {},
            title = sender,
            timestamp = timeFormatted,
            body = annotatedString,
            flexContent = assistChip,
        )
    }
}

/**
 * Regular message bubble. Its body, attachments and failure footer are each optional, and the
 * footer is the only way this bubble opens the try-again sheet.
 */
@Composable
private fun DisplayMessage(
    message: Message,
    attachments: List<Attachment>,
    context: Context,
    onConversationItemAction: (ConversationItemAction) -> Unit,
    onShowTryAgainSheet: (Boolean?) -> Unit,
) {
    val modifier = Modifier.padding(horizontal = Constellation.size.spacing.default)

    val sender = message.getSenderName(context)

    val timeFormatted =
        DateTool
            .getFormattedTime(
                message.messageDate
            )
            .lowercase(Locale.US)

    // A message with null or empty text gets a null body, so only the attachments and the footer
    // appear.
    val linkifiedAnnotatedString = if (!message.message.isNullOrEmpty()) {
        LinkifyAnnotatedString.from(
            message.message ?: ""
        )
    } else null

    // The status must equal exactly "Failed" for the warning and its tap target to appear.
    val warningContent = if (message.status == "Failed") {
        @Composable {
            MessageNotSentWarning(
                modifier = Modifier.padding(
                    bottom = Constellation.size.spacing.tightest
                ),
                text = stringResource(R.string.msg_failed_tap_for_more_options),
                onActionClick = { onShowTryAgainSheet(true) }
            )
        }
    } else null

    // flexContent is always supplied, so DisplayAttachments runs even for an empty attachment list
    // and then passes an empty fileLinks list to FileAttachments.
    MessageField(
        avatarContent = {
            DisplayMessageAvatar(
                message = message
            )
        },
        title = sender,
        timestamp = timeFormatted,
        modifier = modifier,
        body = linkifiedAnnotatedString,
        flexContent = {
            DisplayAttachments(
                attachments = attachments,
                message = message,
                onConversationItemAction = onConversationItemAction
            )
        },
        footer = warningContent
    )
}

/**
 * Centered message: the text, then a space, then a clickable link span when the link text is
 * non-blank.
 */
@Composable
private fun DisplayCenterMessage(
    message: Message,
    context: Context,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Constellation.size.spacing.default)
    // The space is appended whether or not a link follows, so a message without link text ends
    // with a trailing space.
    val annotatedString = buildAnnotatedString {
        append(message.message ?: "")
        append(" ")
        message.messageLinkText
            ?.takeIf { it.isNotBlank() }
            ?.let {
                // The span's listener calls handleLinkClickAction directly, so the "message_url"
                // tag labels the span and is not read back here to route the tap.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "message_url",
                        styles = constellationTextLinkStyles(),
                        linkInteractionListener = { handleLinkClickAction(message, context) }
                    )
                ) {
                    append(it)
                }
            }
    }

    SystemMessageField(body = annotatedString,modifier)
}

/**
 * Splits attachments into images and everything else, then picks a layout by image count. File
 * links always render after any images.
 */
@Composable
private fun DisplayAttachments(
    attachments: List<Attachment>,
    message: Message,
    onConversationItemAction: (ConversationItemAction) -> Unit,
) {
    val images = attachments.filter { it.isImage() }
    val fileLinks = attachments.filter { !it.isImage() }
    // This placeholder does not replace the branches below. A single non-image attachment that is
    // still processing shows the placeholder and then FileAttachments with that same one item.
    if (attachments.size == 1 && attachments.first().underProcessing()) {
        EmptyPreviewUrlAttachment()
    }
    if (images.isNotEmpty()) {
        // With exactly one image, delete is offered only when the current user owns the message.
        // MultipleImageAttachment receives no delete flag.
        if (images.size == 1) {
            AttachmentColumn {
                SingleImageAttachment(
                    images.first(),
                    showDelete = message.isMessageOwner,
                    onAction = onConversationItemAction
                )
                // The fixed RIGHT_BUBBLE_WIDTH followed by wrapContentWidth gives file links the
                // same width in every branch.
                FileAttachments(
                    modifier = Modifier
                        .width(RIGHT_BUBBLE_WIDTH)
                        .wrapContentWidth(),
                    attachments = fileLinks,
                    onAction = onConversationItemAction,
                )
            }
        } else {
            AttachmentColumn {
                MultipleImageAttachment(
                    attachments = images,
                    onAction = onConversationItemAction
                )
                FileAttachments(
                    modifier = Modifier
                        .width(RIGHT_BUBBLE_WIDTH)
                        .wrapContentWidth(),
                    attachments = fileLinks,
                    onAction = onConversationItemAction,
                )
            }
        }
    } else {
        // With no images, file links render without AttachmentColumn, so they do not get its full
        // width or spacing.
        FileAttachments(
            modifier = Modifier
                .width(RIGHT_BUBBLE_WIDTH)
                .wrapContentWidth(),
            attachments = fileLinks,
            onAction = onConversationItemAction,
        )
    }
}

/**
 * The opt-in is needed for navigationBarsIgnoringVisibility, which is used by the bottom spacer.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DisplayTryAgainSheet(
    message: Message,
    onConversationItemAction: (ConversationItemAction) -> Unit,
    onShowTryAgainSheet: (Boolean?) -> Unit,
    sheetState: SheetState,
) {
    // Dismissing by swipe or scrim resets the state to null, which removes the sheet from
    // ConversationItem's composition.
    StyledModalBottomSheet(
        onDismissRequest = { onShowTryAgainSheet(null) },
        sheetState = sheetState
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Try again and delete each send their action first and then close the sheet, so the
            // caller receives the action before the sheet leaves composition.
            ActionItem(
                text = stringResource(R.string.try_again),
                onClick = {
                    onConversationItemAction(
                        ConversationItemAction.TryAgainClicked(
                            message
                        )
                    )
                    onShowTryAgainSheet(null)
                })
            ActionItem(
                text = stringResource(R.string.delete),
                onClick = {
                    onConversationItemAction(
                        ConversationItemAction.DeleteClicked(
                            message
                        )
                    )
                    onShowTryAgainSheet(null)
                })
            // Cancel only closes the sheet and sends no action.
            ActionItem(
                text = stringResource(R.string.cancel),
                onClick = { onShowTryAgainSheet(null) })
            // Reserves the navigation bar's height even when the bar is hidden, so the last action
            // stays clear of it.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBarsIgnoringVisibility))
        }
    }
}

/**
 * Composable only because it reads string resources. For title "Tour booked", text "Sat 10am" and
 * the emoji flag on, the result is the emoji, "Tour booked" in bold, a newline and then "Sat
 * 10am".
 */
@Composable
private fun buildSystemMessage(
    showCalendarEmoji: Boolean,
    title: String,
    text: String,
) = buildAnnotatedString {
    if (showCalendarEmoji) {
        append(stringResource(R.string.calender_emoji))
    }
    // An empty title skips both the bold span and the newline, leaving the emoji, if shown,
    // directly before the text.
    if (title.isNotEmpty()) {
        withStyle(Constellation.textStyle.bodyBold.toSpanStyle()) {
            append(title)
        }
        append(stringResource(R.string.newline))
    }
    append(text)
}
