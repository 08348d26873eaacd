/*
 * Renders a one-row conversation header: an avatar for the participant configuration, beside a
 * column with a single-line bold name and, when given, a smaller, subtler subtitle. The name comes
 * from generateDisplayName, which uses the first configuration kind that matches and otherwise
 * falls back to an empty string.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.messaging.impl.ui.screens.inbox.ConversationAvatar
import com.galvedex.android.messaging.impl.ui.screens.inbox.MessagingAvatarContext
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration
import com.galvedex.android.messaging.pub.model.asGroup
import com.galvedex.android.messaging.pub.model.asLegacy
import com.galvedex.android.messaging.pub.model.asStandard

/**
 * A basic version of a conversation title.
 *
 * @param modifier An optional [Modifier] for the component
 * @param participantConfig The participant configuration used to generate the display title.
 * @param subtitle If any, a subtitle is displayed with a lighter, smaller font than the one used for the title
 */
@Composable
fun BasicConversationTitle(
    modifier: Modifier = Modifier,
    participantConfig: ParticipantConfiguration,
    subtitle: String? = null
) {
    // Recomputed on each recomposition; an unrecognised configuration gives an empty title instead
    // of failing.
    val displayName = generateDisplayName(participantConfig)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar comes first in the row, left of the text column, for every configuration
        // kind.
        ConversationAvatar(
            participantConfig = participantConfig,
            context = MessagingAvatarContext.CONVERSATION_TITLE
        )

        // The tightest layout spacing separates the text from the avatar, and the column centres
        // its lines vertically.
        Column(
            modifier = Modifier.padding(start = Constellation.size.spacing.layout.tightest),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // One line with an ellipsis stops long titles, such as many joined group names, from
            // growing the header.
            Text(
                text = displayName,
                style = Constellation.textStyle.bodyBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // With a null subtitle the name stands alone in the column, centred beside the avatar.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = Constellation.textStyle.bodyXS,
                    color = Constellation.color.text.subtle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * The checks run in the order standard, group, legacy, and the first non-null view decides the
 * name.
 */
@Composable
private fun generateDisplayName(configuration: ParticipantConfiguration): String {
    return when {
        configuration.asStandard() != null ->
            configuration.asStandard()?.other?.getDisplayName() ?: ""
        // Names are joined in list order, so others named A and B give "A, B"; an empty list joins
        // to an empty string.
        configuration.asGroup() != null ->
            (configuration.asGroup()?.others?.map { it.getDisplayName() } ?: emptyList()).joinToString(", ")
        // A null agent gives an empty string, like the final fallback.
        configuration.asLegacy() != null ->
            configuration.asLegacy()?.agent?.getDisplayName() ?: ""
        else -> ""
    }
}
