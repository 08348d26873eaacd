/*
 * Draws one commuter card as a full-width bordered box, with the card's data from the top-left and
 * a dropdown menu pinned top-right over it. The menu's open flag lives here and is passed down
 * with a setter lambda, so the menu keeps no expansion state of its own.
 */
package com.galvedex.android.hdp.commuter.ui.impl.compose.card

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent
import com.galvedex.android.hdp.commuter.ui.state.CommuterCardState

@Composable
public fun CommuterCard(
    commuterCardState: CommuterCardState,
    eventHandler: (CommuterUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the menu's open state through recomposition and configuration changes
    // such as rotation; it starts closed.
    val expandState = rememberSaveable { mutableStateOf(false) }
    Box(
        modifier.fillMaxWidth()
            .border(
                Constellation.size.border.default,
                Constellation.color.border.subtle,
                RoundedCornerShape(Constellation.size.radius.obj.soft)
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Box draws its children in order, so the menu, declared second, sits on top of the data
        // where they overlap.
        CommuterCardData(commuterCardState)
        CommuterDropDownMenu(
            commuterCardState,
            expandState.value,
            { expandState.value = it },
            eventHandler,
            Modifier.align(Alignment.TopEnd),
        )
    }
}
