/*
 * Puts the agent card content inside a full-width SurfaceCard with rounded clipping, a transparent
 * background and no visible border. Any modifier the caller passes is appended after the built-in
 * ones.
 */
package com.galvedex.android.touring.myagent.agentcard.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SurfaceCard
import com.galvedex.android.touring.myagent.agentcard.MyAgentCardData

/**
 * Corner radius used to clip the card's surface.
 */
private val CARD_CORNER_RADIUS = 15.dp

@Composable
fun MyAgentCardViewImpl(
    agentInfo: MyAgentCardData,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is chained after fillMaxWidth and clip, so it acts inside the clipped,
    // full-width bounds. A size modifier passed in cannot narrow the card, because fillMaxWidth
    // has already fixed its width.
    SurfaceCard(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(CARD_CORNER_RADIUS))
            .testTag("TEST_TAG_MY_AGENT_NEUTRAL_CARD")
            .then(modifier),
        containerColor = Constellation.color.bg.invisible,
        contentColor = Constellation.color.text.neutral,
        border = BorderStroke(0.dp, Color.Transparent),
        content = {
            MyAgentCardViewContent(agentInfo)
        },
    )
}
