/*
 * Draws one standard chat message as a MessageField with the sender's avatar, the sender's name,
 * an optional caption, a column of attachments, link-aware body text and rich objects, plus a
 * footer shown only when sending failed. The message's position in the root is recorded on every
 * layout, so a long press reports the message, its sender and where it sits on screen. One local
 * flag, showUploadError, links the attachment error click and the footer action to the
 * upload-error component drawn after the field. Delivery status decides dimming, italics, whether
 * attachments are enabled and whether the footer appears.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.messaging.MessageField
import com.galvedex.android.constellation.lib.compose.m3.messaging.MessageNotSentWarning
import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.illuminate.common.ui.text.resolve
import com.galvedex.android.illuminate.util.nonEmpty
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.data.MessageUploadKey
import com.galvedex.android.messaging.impl.ui.components.avatar.PersonaAvatar
import com.galvedex.android.messaging.impl.ui.components.conversation.media.MessagingMediaAttachmentNavigationComponent
import com.galvedex.android.messaging.impl.ui.components.conversation.media.MessagingMediaUploadErrorNavigationComponent
import com.galvedex.android.messaging.impl.ui.components.conversation.richobject.MessagingRichObjectNavigationComponent
import com.galvedex.android.messaging.impl.util.attachments
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessageStatus
import com.galvedex.android.messaging.pub.model.ParticipantModel
import com.galvedex.android.messaging.pub.model.StandardMessageModel

@Composable
internal fun StandardMessage(
    modifier: Modifier = Modifier,
    model: StandardMessageModel,
    sender: ParticipantModel,
    text: UiText?,
    onErrorAction: (MessageErrorAction) -> Unit,
    onUrlClicked: (String) -> Unit,
    onLongPress: (message: MessageModel, sender: ParticipantModel, messagePosition: Offset) -> Unit,
) {
    // Survives recomposition but not leaving composition, so an open upload-error view closes if
    // this message leaves the list.
    val showUploadError = remember { mutableStateOf(false) }
    val dismissMediaUploadError = { showUploadError.value = false }
    // Shared by the attachment error click and the non-retryable footer action, so both open the
    // same upload-error view.
    val reportMediaUploadError = {
        showUploadError.value = true
    }
    // Holds the full root position, not just Y, and is overwritten on every layout pass.
    val messageOffsetY = remember { mutableStateOf(Offset.Zero) }
    val boxModifier = modifier.onGloballyPositioned {
        messageOffsetY.value = it.positionInRoot()
    }

    // The lambda reads messageOffsetY when it runs, not when it was remembered, so a long press
    // after scrolling reports the current position without rebuilding the callback.
    val messagePressCallback = remember(onLongPress, model, sender) {
        {
            onLongPress(model, sender, messageOffsetY.value)
        }
    }

    // combinedClickable needs an onClick, and an empty one leaves plain taps doing nothing while
    // long presses still fire.
    val combinedModifier = boxModifier.combinedClickable(
        onLongClick = messagePressCallback,
        onClick = {}
    )

    MessageField(
        {
            PersonaAvatar(
                name = sender.getAvatarName(),
                url = sender.avatarUrl,
                avatarSize = AvatarSize.S,
                id = sender.id.id,
                contentDescription = stringResource(R.string.from_avatar_description)
            )
        },
        sender.getDisplayName(),
        text?.resolve() ?: "",
        modifier = combinedModifier,
        flexContent = {
            val annotatedMessage = getAnnotatedBody(model.text)
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Attachments are shown only when nonEmpty() gives a value, and they are clickable
                // only once the message is DELIVERED.
                model.attachments.nonEmpty()?.let {
                    MessagingMediaAttachmentNavigationComponent(
                        media = it,
                        onErrorClick = reportMediaUploadError,
                        enabled = model.status == MessageStatus.DELIVERED
                    )
                    // Separate the attachments from the message body when there is text to show
                    if (annotatedMessage.isNotBlank()) {
                        // Placed inside the attachments block, so body text with no attachments
                        // gets no leading gap.
                        Spacer(modifier = Modifier.padding(Constellation.size.spacing.tighter))
                    }
                }
                // Maps the character offset that ClickableText reports to a URL; a tap with no URL
                // at that offset does nothing. It is rebuilt only when the body text or the
                // handler changes.
                val callback = remember<(Int) -> Unit>(annotatedMessage, onUrlClicked) {
                    { offset: Int ->
                        annotatedMessage.urlAt(offset)?.let {
                            onUrlClicked(it)
                        }
                    }
                }
                SelectionContainer {
                    ClickableText(
                        annotatedMessage,
                        modifier = Modifier.alpha(if (model.status == MessageStatus.DELIVERED) 1f else 0.25f),
                        style = Constellation.textStyle.body.copy(fontStyle = if (model.status != MessageStatus.DELIVERED) FontStyle.Italic else FontStyle.Normal),
                        onClick = callback
                    )
                }
                if (model.features.richObjects?.list != null) {
                    model.features.richObjects?.list?.forEach {
                        // The spacer comes before each rich object, so every one is separated from
                        // whatever is above it, including the body text.
                        Spacer(modifier = Modifier.padding(top = Constellation.size.spacing.tighter))
                        MessagingRichObjectNavigationComponent(model = it)
                    }
                }
            }
        },
        footer = {
            if (model.status == MessageStatus.FAILED) {
                // A single non-retryable failed attachment switches the whole footer from resend
                // to more-info, because resending cannot succeed.
                val hasNonRetryable =
                    model.attachments.any { it is MessageMediaItem.Local.Failed.NonRetryable }
                val actionText = if (hasNonRetryable) stringResource(id = R.string.messaging_send_error_more_info) else
                    stringResource(id = R.string.messaging_send_error_action_text)
                MessageNotSentWarning(
                    text = stringResource(id = R.string.messaging_send_error_text),
                    actionText = actionText,
                    onActionClick = remember(hasNonRetryable, onErrorAction, model) {
                        {
                            // Non-retryable failures open the upload-error view instead of
                            // resending; otherwise the message is resent by its localId.
                            if (hasNonRetryable) {
                                reportMediaUploadError()
                            } else {
                                onErrorAction(MessageErrorAction.Resend(model.localId))
                            }
                        }
                    }
                )
            }
        }
    )
    // Drawn outside MessageField, so it depends only on the flag and not on the field's layout;
    // dismissing it clears the flag.
    if (showUploadError.value) {
        MessagingMediaUploadErrorNavigationComponent(
            key = MessageUploadKey(
                model.conversationId,
                model.localId
            ),
            media = model.attachments,
            enabled = model.text.isNotBlank(),
            onMessageErrorAction = onErrorAction,
            onDismissRequest = dismissMediaUploadError
        )
    }
}
