/*
 * Lays out an agent info card body as a row: an avatar loaded from the agent's image URL, then a
 * column with a fixed agent tag, the display name and the business name. All text and the image
 * description come from the one MyAgentInfoData passed in, and spacing and colors come from
 * ConstellationTheme, so the content holds no state. Card wrappers supply the surrounding surface.
 */
package com.galvedex.android.touring.myagent.infocard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoData
import com.galvedex.android.touring.myagent.agentcard.impl.R as ImplR

/**
 * Corner radius used to clip the whole row, so avatar and text never draw past the rounded edge.
 */
private val CARD_CORNER_RADIUS = 15.dp

@Composable
internal fun MyAgentCardViewContent(agentInfo: MyAgentInfoData) {
    // The clip comes first in the chain, so the rounded shape applies to everything the full-width
    // row draws. Unbounded wrapContentHeight lets the row take its content's natural height even
    // when the parent's max height is smaller.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(CARD_CORNER_RADIUS))
            .fillMaxWidth()
            .wrapContentHeight(unbounded = true),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // One default avatar drawable covers all three Coil states (loading, failed load, null
        // image URL), so the avatar slot is never empty. The end padding sets the gap between the
        // avatar and the text column.
        ImageAvatar(
            avatarSize = AvatarSize.L,
            imageContent = {
                AsyncImage(
                    model = agentInfo.imageUrl,
                    contentDescription = agentInfo.displayName,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(id = R.drawable.ic_cn_avatar),
                    error = painterResource(id = R.drawable.ic_cn_avatar),
                    fallback = painterResource(id = R.drawable.ic_cn_avatar)
                )
            },
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_INFO_CARD_AVATAR_IMAGE")
                .padding(end = ConstellationTheme.dimen.spacingSmall),
            borderColor = ConstellationTheme.colors.borderPrimary
        )

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The tag is kept to a single unwrapped line, so it stays one pill whatever the
            // available width.
            SmallTag(
                text = stringResource(ImplR.string.my_agent_card_tag_text),
                tagType = TagType.INFO,
                modifier = Modifier.testTag("TEST_TAG_MY_AGENT_INFO_CARD_TAG_AGENT"),
                maxLines = 1
            )
            // The name is limited to one ellipsized line, so a long name cannot push the business
            // name down.
            Text(
                text = agentInfo.displayName,
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingXSmall)
                    .testTag("TEST_TAG_MY_AGENT_INFO_CARD_DISPLAY_NAME"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = ConstellationTheme.colors.textLink,
                style = Constellation.textStyle.bodyBold
            )
            // The business name may wrap once before being cut: a long brokerage name takes two
            // lines and then ends with an ellipsis.
            Text(
                text = agentInfo.businessName,
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingXSmall)
                    .testTag("TEST_TAG_MY_AGENT_INFO_CARD_BUSINESS_NAME"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                color = ConstellationTheme.colors.textPrimary,
                style = Constellation.textStyle.bodySmall
            )
        }
    }
}
