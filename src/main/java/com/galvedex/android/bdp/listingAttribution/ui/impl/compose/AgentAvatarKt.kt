/*
 * Draws the listing contact's photo inside a bordered, fixed-size box for the attribution module.
 * AgentAvatar picks the box size from state.isPinnacle and loads state.photoUrl with Coil's
 * AsyncImage, centered in the box.
 */
package com.galvedex.android.bdp.listingAttribution.ui.impl.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.bdp.listingAttribution.ui.impl.R
import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionState
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

private val AGENT_BOX_WIDTH = 100.dp
private val AGENT_BOX_HEIGHT = 60.dp
/**
 * Pinnacle listings get a larger box, 200 by 70 dp instead of 100 by 60 dp.
 */
private val PINNACLE_AGENT_BOX_WIDTH = 200.dp
private val PINNACLE_AGENT_BOX_HEIGHT = 70.dp

// Default state with every field left at its default value
private val state = BdpListingAttributionState()

@Composable
internal fun AgentAvatar(
    state: BdpListingAttributionState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the fixed size and the 1 dp gray300 border are applied
    // after whatever it adds.
    Box(
        modifier = modifier
            .size(
                width = if (state.isPinnacle) PINNACLE_AGENT_BOX_WIDTH else AGENT_BOX_WIDTH,
                height = if (state.isPinnacle) PINNACLE_AGENT_BOX_HEIGHT else AGENT_BOX_HEIGHT,
            )
            .border(
                width = 1.dp,
                color = ConstellationTheme.colors.gray300
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The image takes 60% of the box height, for example 36 dp of 60 or 42 dp of 70. The
        // avatar drawable shows while the image loads and when loading fails.
        AsyncImage(
            model = state.photoUrl,
            contentDescription = stringResource(id = R.string.bdp_la_agent_profile_description),
            modifier = Modifier.fillMaxHeight(0.6f),
            placeholder = painterResource(id = ConstellationR.drawable.ic_cn_avatar),
            error = painterResource(id = ConstellationR.drawable.ic_cn_avatar),
        )
    }
}
