/*
 * Chooses which commute UI to draw from the current view state: an empty screen, a result card, or
 * a bottom sheet for entering an address. All three branches send events to the same handler. The
 * only state held here is the sheet state remembered in the query branch.
 */
package com.galvedex.android.hdp.commuter.ui.impl.compose

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.commuter.ui.impl.compose.addressquery.CommuterEmptyScreen
import com.galvedex.android.hdp.commuter.ui.impl.compose.addressquery.CommuterModalBottomSheet
import com.galvedex.android.hdp.commuter.ui.impl.compose.card.CommuterCardScreen
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent
import com.galvedex.android.hdp.commuter.ui.impl.state.CommuterViewState

@Composable
fun CommuterScreen(
    commuterViewState: CommuterViewState,
    modifier: Modifier = Modifier,
    eventHandler: (CommuterUIEvent) -> Unit
) {
    // The empty and card branches receive the modifier, while the query branch's sheet is built
    // without it.
    when (commuterViewState) {
        is CommuterViewState.EmptyCommuteScreen -> {
            // show empty screen
            CommuterEmptyScreen(eventHandler, modifier)
        }

        is CommuterViewState.ShowCardState -> {
            // here will show commuter card with result
            CommuterCardScreen(modifier, eventHandler, commuterViewState)
        }

        is CommuterViewState.QueryAddressState -> {
            // The sheet opens fully instead of stopping at a partial height, and its remembered
            // state lasts only while this branch stays composed.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // modal bottom sheet with address query input
            CommuterModalBottomSheet(
                sheetState,
                commuterViewState.commuterQueryState,
                eventHandler,
                {
                    // Dismissing the sheet only emits an OnSheetDismissed event, and changing the
                    // view state is left to whoever handles that event.
                    eventHandler(CommuterUIEvent.OnSheetDismissed)
                }
            )
        }
    }
}
