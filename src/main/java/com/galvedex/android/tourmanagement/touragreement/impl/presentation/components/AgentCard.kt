/*
 * Renders a read-only agent summary from one AgentInfo: a bold heading above a bordered card that
 * shows the agent's avatar next to a tag, the name and the agency. Every value is read straight
 * from AgentInfo, with no state or callbacks, so what is shown changes only when the caller passes
 * a different AgentInfo.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components.AgentInfo

@Composable
fun AgentCard(
    agentInfo: AgentInfo,
) {
    // The 16dp horizontal padding wraps both the heading and the card, which keeps their left
    // edges aligned.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading sits outside the card, and its 8dp bottom padding is the only gap between it
        // and the card's border.
        Text(
            text = agentInfo.title,
            modifier = Modifier.padding(bottom = 8.dp),
            style = Constellation.textStyle.headingXS,
            fontWeight = FontWeight.Bold,
        )
        // A 1dp light-gray border outlines the card. The inner Row adds 16dp of padding so the
        // content stays clear of that border.
        NeutralCard(
            modifier = Modifier
                .fillMaxWidth(),
            border = BorderStroke(1.dp, Color.LightGray),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                ImageAvatar(
                    AvatarSize.L,
                    {
                        // Coil loads the profile image into the avatar slot. The same avatar
                        // drawable appears while the image loads, when loading fails and when the
                        // model is null, so the slot is never blank.
                        AsyncImage(
                            model = agentInfo.profileUrl,
                            contentDescription = agentInfo.name,
                            modifier = Modifier.fillMaxSize(),
                            placeholder = painterResource(R.drawable.ic_cn_avatar),
                            error = painterResource(R.drawable.ic_cn_avatar),
                            fallback = painterResource(R.drawable.ic_cn_avatar),
                        )
                    },
                    borderColor = Constellation.color.border.accent.brand.hero,
                )

                Spacer(modifier = Modifier.width(12.dp))

                // weight(1f) gives this column all the width left after the avatar and the 12dp
                // gap, so a long name or agency wraps inside the card instead of pushing past its
                // edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The tag text is shown as given, and the tag color is always blue.
                    SmallTag(
                        text = agentInfo.tagText,
                        tagType = TagType.BLUE,
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = agentInfo.name,
                        color = Constellation.color.text.link,
                        fontWeight = FontWeight.Bold,
                        style = Constellation.textStyle.bodyBold,
                    )

                    // The agency line follows the name with no spacer, in the smaller neutral
                    // style.
                    Text(
                        text = agentInfo.agency,
                        color = Constellation.color.text.neutral,
                        style = Constellation.textStyle.bodySmall,
                    )
                }
            }
        }
    }
}
