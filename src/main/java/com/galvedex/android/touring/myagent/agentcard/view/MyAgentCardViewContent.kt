/*
 * Builds the body of one agent card from a MyAgentCardData: a row with the agent's avatar on the
 * left and a text column on the right. The column holds a fixed tag, the display name and the
 * business name. The image URL, display name and business name all come from cardData, and every
 * visible piece carries a test tag so UI tests can find it.
 */
package com.galvedex.android.touring.myagent.agentcard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.touring.myagent.agentcard.MyAgentCardData
import com.galvedex.android.touring.myagent.agentcard.impl.R as AgentCardR

/**
 * Takes no modifier, so the enclosing card decides the outer size, shape and colours.
 */
@Composable
fun MyAgentCardViewContent(
    cardData: MyAgentCardData,
) {
    // With wrapContentHeight(unbounded = true), the row measures at its content's own height even
    // when the parent's maximum height is smaller. Tall text can then extend past those bounds
    // instead of being squeezed by the constraint.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(unbounded = true),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The avatar loads asynchronously from imageUrl. The same default avatar drawable is shown
        // while loading, when the model is null and when loading fails, so the slot is never
        // blank. The display name doubles as the image's content description.
        ImageAvatar(
            avatarSize = AvatarSize.L,
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_CARD_AVATAR_IMAGE")
                .padding(end = Constellation.size.spacing.default),
            backgroundColor = Constellation.color.border.muted,
            imageContent = {
                AsyncImage(
                    model = cardData.imageUrl,
                    contentDescription = cardData.displayName,
                    placeholder = painterResource(R.drawable.ic_cn_avatar),
                    fallback = painterResource(R.drawable.ic_cn_avatar),
                    error = painterResource(R.drawable.ic_cn_avatar),
                    modifier = Modifier.fillMaxSize(),
                )
            },
        )

        // The row gives this column whatever width is left after the avatar and its end padding,
        // and the ellipsis limits below apply within that width.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The tag label is a single string resource shared by every agent and does not depend
            // on cardData.
            SmallTag(
                text = stringResource(AgentCardR.string.my_agent_card_tag_text),
                tagType = TagType.INFO,
                modifier = Modifier.testTag("TEST_TAG_MY_AGENT_CARD_TAG_AGENT"),
            )

            // The name is capped at one line, so a long name is cut with an ellipsis rather than
            // pushing the business name down.
            Text(
                cardData.displayName,
                color = Constellation.color.text.link,
                style = Constellation.textStyle.bodyBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.tighter)
                    .testTag("TEST_TAG_MY_AGENT_CARD_DISPLAY_NAME"),
            )

            // The business name may take two lines before it is truncated.
            Text(
                cardData.businessName,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.tighter)
                    .testTag("TEST_TAG_MY_AGENT_CARD_BUSINESS_NAME"),
            )
        }
    }
}
