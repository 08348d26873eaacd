/*
 * Renders the intro header for a conversation with an agent, stacking and centring four parts:
 * avatar, prefixed title, optional business-name line and ratings. Every value is read from
 * data.agent. onAction is handed unchanged to ConversationHeaderRatings, so any navigation
 * triggered from the ratings is handled by the caller.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.ui.components.avatar.PersonaAvatar
import com.galvedex.android.messaging.pub.model.ConversationHeaderData

@Composable
internal fun LegacyPersonaIntroHeader(
    modifier: Modifier = Modifier,
    data: ConversationHeaderData.LegacyIntro,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The "avatar" test tag lets UI tests find this node. The avatar is labelled with
        // getAvatarName, while the title below uses getDisplayName.
        PersonaAvatar(
            Modifier.testTag("avatar"),
            data.agent.getAvatarName(),
            data.agent.avatarUrl,
            AvatarSize.XL,
            id = data.agent.id.id,
            contentDescription = stringResource(R.string.messaging_contact_intro_avatar_description),
        )

        // This is the same agent prefix resource that the standard title helper uses, joined to
        // the name with no separator.
        val headerPrefix = stringResource(R.string.messaging_agent_persona_intro_header_prefix)
        Text(
            text = "$headerPrefix${data.agent.getDisplayName()}",
            modifier = Modifier.padding(top = Constellation.size.spacing.default),
            style = Constellation.textStyle.headingXS,
            textAlign = TextAlign.Center,
        )

        // A null or blank business name skips this Text entirely, so no empty line with tighter
        // top padding appears between the title and the ratings.
        data.agent.businessName
            .takeIf { !it.isNullOrBlank() }
            ?.let { businessName ->
                Text(
                    text = businessName,
                    modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                    color = ConstellationTheme.colors.textSecondary,
                    style = Constellation.textStyle.bodySmall,
                )
            }

        // Ratings come last and receive the whole agent model together with the caller's callback.
        ConversationHeaderRatings(participant = data.agent, onAction = onAction)
    }
}
