/*
 * Wraps the shared agent card content in a full-width SurfaceCard with an invisible background and
 * neutral text color, giving a card with no visible fill.
 */
package com.galvedex.android.touring.myagent.infocard.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SurfaceCard
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoData

@Composable
internal fun MyAgentNeutralCardViewImpl(agentInfo: MyAgentInfoData, modifier: Modifier = Modifier) {
    // The caller's modifier is chained after the fixed width and test tag, so its settings add to
    // them rather than replace them.
    SurfaceCard(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("TEST_TAG_MY_AGENT_NEUTRAL_CARD")
            .then(modifier),
        containerColor = Constellation.color.bg.invisible,
        contentColor = Constellation.color.text.neutral
    ) {
        MyAgentCardViewContent(agentInfo)
    }
}
