/*
 * Lays out the state's tiles in one top-aligned row of equal widths and forwards their events to
 * the caller. Once any tile reports its overflow as displayed, a remembered flag switches every
 * tile to compact.
 */
package com.galvedex.android.showcase.module.mediahub.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.mediahub.impl.state.MediaHubState

@Composable
public fun MediaHub(
    state: MediaHubState,
    onUserEvent: (HdpUserEvent) -> Unit = {}
) {
    // Shared across all tiles; flips to true once any tile reports it was displayed
    var hasInteracted by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .padding(horizontal = Constellation.size.spacing.default)
            .testTag("SHOWCASE_MEDIA_HUB_TEST_TAG"),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top,
    ) {
        // Tiles render in list order, and an empty list leaves an empty row. Weight 1f splits the
        // width evenly: with three tiles, each gets a third of what remains after the padding and
        // the two gaps.
        state.tileStates.forEach { tileState ->
            MediaHubTile(
                state = tileState,
                modifier = Modifier.weight(1f),
                onEvent = onUserEvent,
                compact = hasInteracted,
                onOverflowChanged = { isDisplayed ->
                    if (isDisplayed) {
                        // This is the only place the flag is set, and only to true, so false
                        // reports are ignored. The tiles stay compact until the remembered state
                        // leaves composition.
                        hasInteracted = true
                    }
                },
            )
        }
    }
}
