/*
 * Draws one share-sheet conversation tile. The tile shows an avatar area picked from the
 * participant configuration, a centered name of at most two lines, and a checkmark badge in the
 * top-end corner when the view data is marked selected. ZSSConversation sends a lone participant
 * to ZSSConversationSingle and larger groups to ZSSConversationMulti, which places several single
 * avatars at smaller sizes inside double or triple avatar layouts. A click hands the same view
 * data back to the caller, and no selection state is kept here.
 */
package com.galvedex.android.zim.share.sheet.impl.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.DoubleAvatar
import com.galvedex.android.constellation.lib.compose.m3.avatar.TripleAvatar
import com.galvedex.android.illuminate.common.ui.compose.SmartAvatar
import com.galvedex.android.messaging.pub.model.NonSystemNonUserParticipant
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration
import com.galvedex.android.messaging.pub.model.joinDisplayNames
import com.galvedex.android.zim.share.sheet.impl.R
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSConversationViewData

@Composable
fun ZSSConversation(
    conversation: ZSSConversationViewData,
    onClick: (ZSSConversationViewData) -> Unit = {},
) {
    // The badge is drawn after the Column in this TopEnd-aligned Box, so it overlaps the avatar's
    // corner. Because clickable comes before padding, the padded margin also responds to taps.
    Box(
        modifier = Modifier
            .clickable {
                onClick(conversation)
            }
            .padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = Constellation.size.spacing.tightest,
            ),
        contentAlignment = Alignment.TopEnd,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // Each branch of this exhaustive when both emits the avatar composable and yields the
            // name shown below it.
            val displayName = when(val participantConfig = conversation.model.participantConfig) {
                is ParticipantConfiguration.Enhanced.Standard -> {
                    ZSSConversationSingle(participantConfig.other)
                    participantConfig.other.getDisplayName()
                }
                is ParticipantConfiguration.Enhanced.Group -> {
                    // A group with exactly one other participant gets a single avatar, but its
                    // name still comes from joinDisplayNames. An empty group reaches
                    // ZSSConversationMulti, which draws nothing, while the joined name is still
                    // shown.
                    if (participantConfig.others.size == 1) {
                        ZSSConversationSingle(participantConfig.others.first())
                    } else {
                        ZSSConversationMulti(participantConfig.others)
                    }
                    participantConfig.others.joinDisplayNames()
                }
                is ParticipantConfiguration.Legacy -> {
                    ZSSConversationSingle(participantConfig.agent)
                    participantConfig.agent.getDisplayName()
                }
            }
            // IntrinsicSize.Min narrows the text to its minimum intrinsic width, roughly its
            // widest word, so multi-word names wrap. Anything past two lines is ellipsized.
            Text(
                text = displayName,
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .padding(top = Constellation.size.spacing.tightest),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Constellation.textStyle.bodyXS,
            )
        }

        if (conversation.isSelected) {
            Box(contentAlignment = Alignment.Center) {
                // This neutral circle, sized like a small icon, sits behind the filled checkmark
                // so the badge reads against any avatar. Color.Unspecified leaves the drawable's
                // own colors untinted.
                Surface(
                    modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                    shape = CircleShape,
                    color = Constellation.color.bg.neutral,
                ) {}
                Icon(
                    painter = painterResource(id = ConstellationR.drawable.ic_cn_checkmark_circle_filled),
                    contentDescription = stringResource(id = R.string.zss_conversation_selected_content_description),
                    tint = Color.Unspecified,
                )
            }
        }
    }
}

/**
 * Shows one participant through SmartAvatar, passing the avatar name and photo URL. The image slot
 * loads the URL with Coil using crossfade and crop, and Coil's failure is forwarded to
 * SmartAvatar's onError callback. Sizes default to L and are lowered to M or S when nested inside
 * group layouts.
 */
@Composable
fun ZSSConversationSingle(participant: NonSystemNonUserParticipant, size: AvatarSize = AvatarSize.L) {
    // The context is read here in composable scope and captured for building the image request
    // inside the imageContent lambda.
    val context = LocalContext.current
    SmartAvatar(
        text = participant.getAvatarName(),
        photoUrl = participant.avatarUrl,
        avatarSize = size,
        backgroundColor = Constellation.color.bg.softest,
        imageContent = { onError ->
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(data = participant.avatarUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = stringResource(
                    R.string.zss_participant_image_content_description,
                    participant.getDisplayName(),
                ),
                onError = { onError() },
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        },
    )
}

@Composable
fun ZSSConversationMulti(conversation: List<NonSystemNonUserParticipant>) {
    // With fewer than two participants nothing is emitted, so a lone participant must go through
    // ZSSConversationSingle instead.
    if (conversation.size < 2) {
        return
    }

    // With exactly two participants, first and last are the two entries, each drawn at M inside an
    // L-sized double avatar.
    if (conversation.size == 2) {
        DoubleAvatar(
            avatarSize = AvatarSize.L,
            firstAvatar = {
                ZSSConversationSingle(conversation.first(), AvatarSize.M)
            },
            secondAvatar = {
                ZSSConversationSingle(conversation.last(), AvatarSize.M)
            },
        )
    } else {
        // With three or more participants only indices 0, 1 and 2 are drawn, the first at M and
        // the others at S. For example, a five-person list shows only its first three people.
        TripleAvatar(
            avatarSize = AvatarSize.L,
            firstAvatar = {
                ZSSConversationSingle(conversation[0], AvatarSize.M)
            },
            secondAvatar = {
                ZSSConversationSingle(conversation[1], AvatarSize.S)
            },
            thirdAvatar = {
                ZSSConversationSingle(conversation[2], AvatarSize.S)
            },
        )
    }
}
