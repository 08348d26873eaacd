/*
 * Draws the card on the invite-accepted screen that shows the agent. The public composable picks a
 * display name for the card's accessibility description and wraps one header in a padded column. A
 * private header composable passes name and brokerage to InvitePersonaIntroHeader. It adds an
 * avatar whose image load failures are reported to SmartAvatar through its error callback, and a
 * rating row. Nothing is remembered between recompositions, so the output depends only on the
 * model.
 */
package com.galvedex.android.invitation.impl.ui.cyol

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SurfaceCard
import com.galvedex.android.illuminate.common.ui.compose.SmartAvatar
import com.galvedex.android.invitation.impl.R
import com.galvedex.android.invitation.impl.model.cyol.InviteAcceptSuccessAgentCardHeaderModel
import com.galvedex.android.invitation.impl.model.cyol.InviteAcceptSuccessAgentCardModel
import com.galvedex.android.invitation.impl.ui.landing.components.InvitePersonaIntroHeader

/**
 * Agent information card for the invite acceptance success screen.
 */
@Composable
fun InviteAcceptSuccessAgentCard(
    modifier: Modifier = Modifier,
    model: InviteAcceptSuccessAgentCardModel,
) {
    // A null name falls back to a string resource here, but the header shows an empty title in
    // that case, so the spoken description and the visible text can differ.
    val agentName = model.header.name ?: stringResource(R.string.agent_name_fallback)

    SurfaceCard(
        modifier = modifier.semantics(mergeDescendants = false) {
            // With mergeDescendants = false, child nodes keep their own semantics, so the rating
            // row's own description is still announced separately.
            contentDescription = "Agent information card for $agentName"
        }
    ) {
        Column(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            horizontalAlignment = Alignment.Start,
        ) {
            InviteAcceptSuccessAgentCardHeader(
                model = model.header
            )
        }
    }
}

/**
 * Maps the header model onto the shared persona intro header and supplies the avatar and trailing
 * rating slots.
 */
@Composable
private fun InviteAcceptSuccessAgentCardHeader(
    modifier: Modifier = Modifier,
    model: InviteAcceptSuccessAgentCardHeaderModel,
) {
    // Null name and brokerage become empty strings so they can be passed as the title and subtitle
    // text.
    val agentName = model.name ?: ""
    val agentCompany = model.brokerage ?: ""
    InvitePersonaIntroHeader(
        modifier = modifier,
        title = agentName,
        subtitle = agentCompany,
        avatarContent = {
            SmartAvatar(
                text = model.name,
                photoUrl = model.avatarImageUrl,
                avatarSize = AvatarSize.L,
            ) { onErrorCallback ->
                AsyncImage(
                    contentDescription = "Profile image of ${model.name ?: ""}",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    model = model.avatarImageUrl,
                    onError = { onErrorCallback() }
                )
            }
        },
        trailingContent = {
            if (model.averageRating != null && model.ratingCount != null) {
                // Rendered only when both averageRating and ratingCount are non-null; if either is
                // missing, the trailing slot stays empty.
                Row(
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        // Describes the whole row at once. For example, averageRating "4.8" and
                        // ratingCount "12" read as "Rating: 4.8 stars with 12 reviews".
                        contentDescription =
                            "Rating: ${model.averageRating} stars with ${model.ratingCount} reviews"
                    },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest)
                ) {
                    // The null check above smart-casts averageRating to a non-null String, so it
                    // can be passed straight to Text.
                    Text(
                        text = model.averageRating,
                        style = Constellation.textStyle.bodySmallBold,
                    )
                    // The star gets no content description because the row's description already
                    // mentions stars.
                    Icon(
                        painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_star_100_percent),
                        contentDescription = null,
                        modifier = Modifier.size(Constellation.size.dimension.icon.xs),
                        tint = Constellation.color.icon.link,
                    )
                    Text(
                        text = model.ratingCount,
                        style = Constellation.textStyle.bodySmall,
                    )
                }
            }
        }
    )
}
