/*
 * Renders a full-width card for the user's agent: an avatar loaded from the agent's photo, a fixed
 * "your agent" tag, the agent name, the business name, and up to two icon buttons for phone and
 * message. Display content comes from a single SubmitFlowAgentCardData; the component holds no
 * state of its own. The buttons do not act on their own. Each passes its CTA object back to the
 * caller's callback, and both callbacks default to no-ops, so taps do nothing unless the caller
 * wires them. If the photo is null, the model passed to the image loader is null and it shows the
 * fallback avatar icon; the same icon also serves as placeholder and error image.
 */
package com.galvedex.android.touring.submitflow.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledFilledIconButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledOutlinedIconButton
import com.galvedex.android.constellation.lib.compose.m3.tag.MediumTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape
import com.galvedex.android.submitflow.repo.models.SubmitFlowAgentCardData
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.touring.submitflow.ui.pub.R.string

/**
 * Displays agent information card with name, business, photo, and CTA buttons.
 */
@Composable
fun SubmitFlowAgentCard(
    data: SubmitFlowAgentCardData,
    onPhoneClick: (ctaButton: SubmitFlowCtaButtonData) -> Unit = {},
    onMessageClick: (ctaButton: SubmitFlowCtaButtonData) -> Unit = {},
) {
    // The surface spans the full width and draws the hub-and-spoke shape, elevated color and
    // shadow behind all three sections.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = hubAndSpokeShape(),
        color = Constellation.color.bg.elevated.action.mediumShadow,
        shadowElevation = Constellation.size.elevation.smHeavy,
    ) {
        // The avatar and button group take only their natural width, while the info column below
        // gets weight(1f), so it absorbs the remaining space. A long name or business name
        // therefore wraps inside the column instead of pushing the buttons off the card. The
        // business name falls back to an empty string, so a missing value leaves a blank subhead
        // line rather than a null text.
        Row(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Left side - Avatar Image
            ImageAvatar(
                borderColor = Constellation.color.border.subtle,
                avatarSize = AvatarSize.L,
                imageContent = {
                coil3.compose.AsyncImage(
                    model = data.agent.photo?.toImageModel(),
                    contentDescription = data.agent.agentName,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_avatar),
                    error = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_avatar),
                    fallback = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_avatar),
                )
            })

            // Center - Agent Info
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                horizontalAlignment = Alignment.Start,
            ) {
                // Tag at the top
                MediumTag(stringResource(id = string.agent_card_your_agent), TagType.BLUE)
                // Headline Text (agent name)
                Text(
                    text = data.agent.agentName,
                    style = Constellation.textStyle.headingXS,
                )
                // Subhead Text
                Text(
                    text = data.agent.businessName ?: "",
                    style = Constellation.textStyle.body,
                    color = Constellation.color.text.subtle,
                )
            }

            // Right side - CTA Buttons
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest)
            ) {
                // The phone button appears only when phoneCTA is non-null, and it sits to the left
                // of the message button. Its label doubles as the accessibility description, and
                // tapping it hands that same CTA object to onPhoneClick.
                data.phoneCTA?.let { phoneCta ->
                    StyledOutlinedIconButton(
                        state = IconButtonState(
                            iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_phone_filled,
                            iconContentDescription = phoneCta.label
                        ),
                        onClick = {
                            onPhoneClick(phoneCta)
                        },
                        iconSize = Constellation.size.dimension.icon.sm
                    )
                }
                // The message button appears only when messageCTA is non-null, so the group can
                // show zero, one or two buttons. Tapping it hands that CTA object to
                // onMessageClick.
                data.messageCTA?.let { messageCta ->
                    StyledFilledIconButton(
                        state = IconButtonState(
                            iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_message_filled
                        ),
                        onClick = {
                            onMessageClick(messageCta)
                        },
                        iconSize = Constellation.size.dimension.icon.sm
                    )
                }
            }
        }
    }
}
