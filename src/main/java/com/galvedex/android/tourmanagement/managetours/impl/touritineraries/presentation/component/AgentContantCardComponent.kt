/*
 * Renders a horizontal contact card for a tour agent from an AgentContactCardData, with the
 * agent's avatar and details on the left and, optionally, call and message icon buttons on the
 * right. Data flows one way, from the data object into the layout. The two click lambdas go
 * straight to the buttons, so the caller decides what calling or messaging does. Nullable text
 * fields are left out of the layout when they are null, rather than shown as empty lines.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledOutlinedIconButton
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.AgentContactCardData

/**
 * showButtons defaults to true. Both click lambdas must be supplied even when showButtons is
 * false, although in that case they are never attached to anything.
 */
@Composable
fun AgentContactCardComponent(
    data: AgentContactCardData,
    showButtons: Boolean = true,
    onCallClick: () -> Unit,
    onMessageClick: () -> Unit
) {
    // SpaceBetween pushes the info group to the start edge and the button row to the end edge.
    // When the buttons are hidden, only the info group remains, sitting at the start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.deviceMarginMobile, vertical = Constellation.size.spacing.tighter),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar uses the same drawable for placeholder, error and fallback, so a loading,
        // failed or null image URL all show the default avatar icon.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Profile Avatar
            ImageAvatar(
                avatarSize = AvatarSize.L,
                borderColor = Constellation.color.border.mutedAlt,
                imageContent = {
                    AsyncImage(
                        model = data.agentImageUrl,
                        contentDescription = data.agentName,
                        modifier = Modifier.fillMaxSize(),
                        placeholder = painterResource(R.drawable.ic_cn_avatar),
                        error = painterResource(R.drawable.ic_cn_avatar),
                        fallback = painterResource(R.drawable.ic_cn_avatar)
                    )
                }
            )

            // Adds a fixed gap of the theme's tight spacing between the avatar and the text
            // column.
            Spacer(Modifier.width(Constellation.size.spacing.tight))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Optional Tag Text
                if(data.tagText != null){
                    // The null check above lets tagText be passed here as a non-null string.
                    SmallTag(
                        data.tagText,
                        tagType = TagType.BLUE
                    )
                }

                // When agentName is null this line is skipped, and the avatar image also gets a
                // null content description.
                data.agentName?.let { name ->
                    Text(
                        text = name,
                        style = Constellation.textStyle.bodyBold,
                        color = Constellation.color.text.neutral,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The agency is drawn in a smaller style and a fixed neutral colour, so it reads
                // as a secondary line under the name.
                data.agency?.let { agency ->
                    Text(
                        text = agency,
                        style = Constellation.textStyle.bodySmall,
                        color = Constellation.color.text.neutralFixed
                    )
                }
            }
        }
        // When this is false, no button row is composed at all, and the info group takes the card
        // alone.
        if (showButtons) {
            // Action Buttons
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons are fixed at 40dp square and spaced 10dp apart by the row. This one
                // forwards taps to onCallClick.
                StyledOutlinedIconButton(
                    state = IconButtonState(
                        iconResId = R.drawable.ic_cn_phone_filled
                    ),
                    onClick = onCallClick,
                    modifier = Modifier.size(40.dp)
                )
                // Forwards taps to onMessageClick. It is placed after the call button, so it sits
                // at the far end of the card.
                StyledOutlinedIconButton(
                    state = IconButtonState(
                        iconResId = R.drawable.ic_cn_message_filled
                    ),
                    onClick = onMessageClick,
                    modifier = Modifier.size(40.dp)
                )
            }
        }
    }
}
