/*
 * Renders the agent introduction card on the invitation landing screen by calling
 * InvitePersonaIntroCard with two slots: an avatar slot and a trailing rating slot. The avatar
 * slot draws nothing when profileImageUrl is null. Otherwise it stacks the avatar and, when
 * topAgentBadgeUrl is non-null, the private TopAgentBadge, both aligned to the bottom center of
 * one Box. The rating slot lays out the average rating, a star icon and the rating count in a row.
 */
package com.galvedex.android.invitation.impl.ui.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.compose.SmartAvatar
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceAgentIntroData

@Composable
fun InviteAgentIntroCard(
    modifier: Modifier = Modifier,
    model: InviteAcceptanceAgentIntroData,
) {
    InvitePersonaIntroCard(
        modifier = modifier,
        model = model,
        avatarContent = {
            model.profileImageUrl?.let {
                // The Box overlaps the avatar and the badge, so the badge can cover the avatar's
                // lower edge.
                Box(
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // When AsyncImage fails to load, its onError calls loadFailAction, which hands
                    // the failure back to SmartAvatar.
                    SmartAvatar(
                        modifier = if (model.topAgentBadgeUrl != null) {
                            // The badge sits at the Box's bottom center, and this padding lifts
                            // the avatar by the default spacing so the badge overlaps only its
                            // lower part.
                            Modifier.padding(bottom = Constellation.size.spacing.default)
                        } else {
                            Modifier
                        },
                        text = model.name,
                        photoUrl = it,
                        avatarSize = AvatarSize.L
                    ) { loadFailAction ->
                        AsyncImage(
                            model = it,
                            contentDescription = "Profile Image",
                            modifier = Modifier.fillMaxSize(),
                            onError = { loadFailAction() },
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Only the null check on the badge URL matters here; the URL itself is never
                    // loaded, since TopAgentBadge draws bundled drawables.
                    if (model.topAgentBadgeUrl != null) {
                        TopAgentBadge()
                    }
                }
            }
        },
        trailingContent = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
            ) {
                // averageRating is already a string and is shown exactly as given.
                Text(
                    text = model.averageRating,
                    style = Constellation.textStyle.bodySmallBold,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_cn_star_100_percent),
                    contentDescription = "Stars",
                    tint = Constellation.color.icon.link,
                )
                // The count is wrapped in parentheses, so a ratingCount of 42 shows as "(42)".
                Text(
                    text = "(${model.ratingCount})",
                    style = Constellation.textStyle.bodySmall,
                )
            }
        },
    )
}

/**
 * Draws a small elevated label made of an icon followed by the badge text image.
 */
@Composable
private fun TopAgentBadge(
    modifier: Modifier = Modifier,
) {
    // The rounded shape gives the shadow its outline; the row inside supplies the neutral
    // background.
    Box(
        modifier = modifier.shadow(
            elevation = Constellation.size.elevation.md,
            shape = RoundedCornerShape(Constellation.size.radius.obj.sharp)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .background(Constellation.color.bg.neutralFixed)
                .padding(Constellation.size.spacing.micro.default),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it.
            Icon(
                painter = painterResource(R.drawable.ic_cn_top_agent),
                contentDescription = "",
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
                tint = Color.Unspecified,
            )
            // The badge text is drawn as an image from this module's resources, so R is fully
            // qualified here; the imported R refers to the constellation library.
            Icon(
                painter = painterResource(com.galvedex.android.invitation.impl.R.drawable.top_agent_text),
                contentDescription = "",
                modifier = Modifier
                    .height(Constellation.size.dimension.icon.md)
                    .padding(end = Constellation.size.spacing.micro.default),
                tint = Color.Unspecified,
            )
        }
    }
}
