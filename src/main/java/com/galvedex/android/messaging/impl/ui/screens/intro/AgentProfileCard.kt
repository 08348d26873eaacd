/*
 * Renders a card for an agent in the conversation intro screen, stacking the avatar, name,
 * optional affiliation and optional ratings, all centred horizontally.
 */
package com.galvedex.android.messaging.impl.ui.screens.intro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SurfaceCard
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.ui.components.avatar.PersonaAvatar
import com.galvedex.android.messaging.impl.ui.components.conversation.header.RatingsRow
import com.galvedex.android.messaging.impl.ui.components.conversation.header.StandardConversationHeaderSubtitle

@Composable
internal fun AgentProfileCard(agentModel: AgentDetails) {
    SurfaceCard {
        // Filling the card's width is what lets the horizontal centring place every child in the
        // middle of the card rather than of a content-sized column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.looser),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PersonaAvatar(
                name = agentModel.name,
                avatarSize = AvatarSize.XL,
                url = agentModel.imageUrl,
                contentDescription = stringResource(R.string.messaging_profile_image),
            )
            Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.default))
            Text(
                text = agentModel.name,
                style = Constellation.textStyle.headingSmall,
                textAlign = TextAlign.Center,
            )
            // The spacer sits inside the let, so when affiliation is null no gap is left behind.
            agentModel.affiliation?.let { affiliation ->
                Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
                StandardConversationHeaderSubtitle(
                    text = affiliation,
                )
            }
            // The ratings row needs both values; for example, a rating of 4.5 with a null
            // reviewCount shows nothing, and checking both lets them be passed as non-null.
            if (agentModel.rating != null && agentModel.reviewCount != null) {
                // The gap is applied as top padding on the row itself, so it disappears together
                // with the row.
                RatingsRow(
                    average = agentModel.rating,
                    count = agentModel.reviewCount,
                    modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                )
            }
        }
    }
}
