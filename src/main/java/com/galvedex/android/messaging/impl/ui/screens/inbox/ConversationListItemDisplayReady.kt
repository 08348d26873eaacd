/*
 * The inbox conversation row that shows the conversation's display-ready name, subtitle, text and
 * business name when the server sends them, and the participants' own otherwise.
 */
package com.galvedex.android.messaging.impl.ui.screens.inbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.illuminate.common.ui.text.resolve
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.util.getLastMessageSender
import com.galvedex.android.messaging.impl.util.getLastSentMessagePreview
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.NonSystemNonUserParticipant
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.ParticipantModel
import com.galvedex.android.messaging.pub.model.joinDisplayNames

/**
 * Builds one inbox row. Title, subtitle and message each use the server's display-ready value when
 * present and otherwise derive from the participant configuration. A null timestamp text shows as
 * an empty string. The avatar and the row carry test tags keyed by the conversation id.
 */
@Composable
internal fun ConversationListItem(
    modifier: Modifier = Modifier,
    conversation: ConversationModel,
    text: UiText?,
    onConversationSelected: (ConversationId) -> Unit,
) {
    // with(conversation) brings id, unreadCount, displayReadyData and participantConfig into scope
    // for the row's arguments.
    with(conversation) {
        val participantConfig = participantConfig

        // The design-system composable has the same name as this function. It is fully qualified
        // because an unqualified call would resolve to this function itself.
        com.galvedex.android.constellation.lib.compose.m3.messaging.ConversationListItem(
            avatar = {
                ConversationAvatar(
                    modifier = Modifier.testTag(InboxTestTags.avatarTag(conversation.id)),
                    participantConfiguration = participantConfig,
                    avatarContext = MessagingAvatarContext.INBOX_LIST_ITEM,
                )
            },
            title = displayReadyData?.name ?: createConversationTitle(participantConfig),
            subTitle = displayReadyData?.subtitle ?: createConversationSubtitle(participantConfig),
            timestamp = text?.let { resolve(it) } ?: "",
            message = displayReadyData?.text ?: createConversationPreviewString(conversation),
            // No sender name when display-ready text is provided
            username = if (displayReadyData?.text == null) {
                // When display-ready text is absent, the row shows the last sender's short name.
                // The name is empty when there is no sender or the map lacks that id.
                createSenderString(participantConfig, conversation.getLastMessageSender()?.id)
            } else {
                null
            },
            unreadCount = unreadCount,
            modifier = modifier
                .fillMaxWidth()
                .clickable { onConversationSelected(id) }
                .padding(Constellation.size.spacing.default)
                .testTag(InboxTestTags.listItemTag(conversation.id)),
        )
    }
}

/**
 * A non-user participant's subtitle. When display-ready data exists, it is that data's business
 * name, possibly null. Otherwise it is a role-based string.
 */
@Composable
fun NonSystemNonUserParticipant.getSubtitle(): String? {
    return if (this.displayReadyData != null) {
        // If the display-ready data has no business name, the result is null, with no fallback to
        // the role strings.
        this.displayReadyData?.businessName
    } else {
        // Only agents, loan officers and closers get a subtitle. A PAAgent without a businessName
        // uses the real estate agent string. The when has no else, so a new participant subtype
        // must be added here.
        when (this) {
            is ParticipantModel.PAAgent -> this.businessName
                ?: stringResource(R.string.real_estate_agent_conversation_subtitle)

            is ParticipantModel.ZhlLoanOfficer ->
                stringResource(R.string.mortgage_loan_officer_conversation_subtitle)

            is ParticipantModel.SpruceCloser -> stringResource(R.string.closing_team_subtitle)

            is ParticipantModel.OtherUser,
            is ParticipantModel.ZillowConcierge,
            is ParticipantModel.Unknown,
            is ParticipantModel.DisplayReady,
            -> null
        }
    }
}

@Composable
fun createConversationSubtitle(
    participantConfig: ParticipantConfiguration,
): String? {
    // Group conversations have no subtitle. Standard and legacy conversations use their single
    // counterpart, the other participant or the agent.
    return when (participantConfig) {
        is ParticipantConfiguration.Enhanced.Group -> null // NoOp
        is ParticipantConfiguration.Enhanced.Standard -> participantConfig.other.getSubtitle()
        is ParticipantConfiguration.Legacy -> participantConfig.agent.getSubtitle()
    }
}

@Composable
fun createConversationTitle(
    participantConfig: ParticipantConfiguration,
): String {
    // A group's title joins the other participants' display names. Standard and legacy
    // conversations show the counterpart's own display name.
    return when (participantConfig) {
        is ParticipantConfiguration.Enhanced.Group -> participantConfig.others.joinDisplayNames()
        is ParticipantConfiguration.Enhanced.Standard -> participantConfig.other.getDisplayName()
        is ParticipantConfiguration.Legacy -> participantConfig.agent.getDisplayName()
    }
}

@Composable
fun createSenderString(
    participantConfig: ParticipantConfiguration,
    senderId: ParticipantId?,
): String {
    // Every configuration carries its own participantMap. Pulling it out here lets one lookup
    // serve all three kinds.
    val displayMap = when (participantConfig) {
        is ParticipantConfiguration.Enhanced.Group -> participantConfig.participantMap
        is ParticipantConfiguration.Enhanced.Standard -> participantConfig.participantMap
        is ParticipantConfiguration.Legacy -> participantConfig.participantMap
    }

    // orEmpty turns a null sender id or a missing map entry into an empty string rather than null.
    return senderId?.let { nonNullSenderId ->
        displayMap[nonNullSenderId]?.getShortName()
    }.orEmpty()
}

@Composable
fun createConversationPreviewString(conversation: ConversationModel): String {
    // A conversation with no preview counts as zero attachments.
    val attachmentCount = conversation.preview?.attachmentCount ?: 0
    // A missing last sent message gives empty text instead of null.
    val lastMessagePreview = conversation.getLastSentMessagePreview()?.lastMessageText ?: ""

    // The attachment count both picks the plural form and fills the first format argument. The
    // last message text fills the second. For example, 3 attachments pass 3 twice, followed by the
    // text.
    return if (attachmentCount > 0) {
        pluralStringResource(
            R.plurals.zim_conversation_preview_body,
            attachmentCount,
            attachmentCount,
            lastMessagePreview
        )
    } else {
        // Without attachments the row shows only the last message text, which may be empty.
        lastMessagePreview
    }
}
