package com.galvedex.android.messaging.impl.ui.screens.inbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.ui.components.avatar.MultiPersonaAvatar
import com.galvedex.android.messaging.impl.ui.components.avatar.PersonaAvatar
import com.galvedex.android.messaging.impl.ui.components.avatar.PersonaAvatarData
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration

/**
 * Renders the avatar for a messaging conversation.
 * - Group conversations show a multi-person avatar
 * - 1:1 conversations show the other participant's avatar
 * - Legacy configurations show the agent's avatar
 *
 * @param participantConfig The participant configuration describing the conversation.
 * @param size The size of the avatar. If not provided, a default size will be chosen based on the context and conversation type.
 * @param context The context in which this avatar is being rendered, which may influence the default size if not provided.
 */
@Composable
internal fun ConversationAvatar(
    modifier: Modifier = Modifier,
    participantConfig: ParticipantConfiguration,
    size: AvatarSize? = null,
    context: MessagingAvatarContext = MessagingAvatarContext.INBOX_LIST_ITEM,
) {
    // A non-null size always overrides the defaults below; null lets each variant derive its own
    // from context.
    when (participantConfig) {
        is ParticipantConfiguration.Enhanced.Group -> GroupConversationAvatar(
            modifier = modifier,
            group = participantConfig,
            size = size,
            context = context
        )
        is ParticipantConfiguration.Enhanced.Standard -> StandardConversationAvatar(
            modifier = modifier,
            standard = participantConfig,
            size = size,
            context = context
        )
        is ParticipantConfiguration.Legacy -> LegacyConversationAvatar(
            modifier = modifier,
            legacy = participantConfig,
            size = size,
            context = context
        )
    }
}

@Composable
private fun LegacyConversationAvatar(
    modifier: Modifier = Modifier,
    legacy: ParticipantConfiguration.Legacy,
    size: AvatarSize? = null,
    context: MessagingAvatarContext
) {
    val agent = legacy.agent
    // Legacy and standard avatars take the context's own size; only groups apply the custom size
    // table.
    val resolvedSize = size ?: context.avatarSize
    PersonaAvatar(
        url = agent.avatarUrl,
        name = agent.getAvatarName(),
        id = agent.id.id,
        avatarSize = resolvedSize,
        modifier = modifier,
        avatarAccessibilityLabel = stringResource(R.string.avatar_content_description, agent.getDisplayName()),
    )
}

@Composable
private fun StandardConversationAvatar(
    modifier: Modifier = Modifier,
    standard: ParticipantConfiguration.Enhanced.Standard,
    size: AvatarSize? = null,
    context: MessagingAvatarContext
) {
    val other = standard.other
    val resolvedSize = size ?: context.avatarSize
    PersonaAvatar(
        url = other.avatarUrl,
        name = standard.other.getAvatarName(),
        id = other.id.id,
        avatarSize = resolvedSize,
        modifier = modifier,
        avatarAccessibilityLabel = stringResource(R.string.avatar_content_description, other.getDisplayName()),
    )
}

@Composable
private fun GroupConversationAvatar(
    modifier: Modifier = Modifier,
    group: ParticipantConfiguration.Enhanced.Group,
    size: AvatarSize? = null,
    context: MessagingAvatarContext
) {
    val others = group.others
    // In the inbox, groups of more than two get a smaller avatar; other unlisted contexts use M.
    val resolvedSize = size ?: when (context) {
        // Example: three other participants give XS, two give S, and a single other participant
        // also gives S.
        MessagingAvatarContext.INBOX_LIST_ITEM -> if (group.others.size > 2) {
            AvatarSize.XS
        } else {
            AvatarSize.S
        }
        // In the conversation title, groups always get XS, whatever their size.
        MessagingAvatarContext.CONVERSATION_TITLE -> AvatarSize.XS
        else -> AvatarSize.M
    }
    // Only image and name carry over; unlike the single-person avatars, no id is passed for a
    // gradient.
    val personaAvatars = others.map { PersonaAvatarData(url = it.avatarUrl, name = it.getAvatarName()) }
    // others must be non-empty, since first() throws NoSuchElementException on an empty list. The
    // description names only that first participant.
    MultiPersonaAvatar(
        modifier = modifier,
        data = personaAvatars,
        avatarSize = resolvedSize,
        contentDescription = stringResource(R.string.avatar_content_description, others.first().getDisplayName()),
    )
}
