/*
 * Lays out the commute section as a top-aligned column with a title above the commute content. The
 * view state and event handler pass straight through to CommuterScreen unchanged.
 */
package com.galvedex.android.hdp.commuter.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent
import com.galvedex.android.hdp.commuter.ui.impl.state.CommuterViewState

@Composable
fun CommuterHub(
    modifier: Modifier = Modifier,
    hubTitle: String,
    commuterViewState: CommuterViewState,
    eventHandler: (CommuterUIEvent) -> Unit
) {
    // The caller's modifier applies only to this column, not to the title or screen inside it.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CommuterTitle(hubTitle)
        // The vertical spacing comes from a fresh Modifier, so it is independent of the modifier
        // the caller passed in.
        CommuterScreen(
            commuterViewState,
            modifier = Modifier.padding(vertical = Constellation.size.spacing.default),
            eventHandler
        )
    }
}
