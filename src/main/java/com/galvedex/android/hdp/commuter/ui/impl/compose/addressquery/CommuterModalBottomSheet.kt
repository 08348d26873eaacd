/*
 * Shows the commuter address search inside a styled modal bottom sheet that fills the screen and
 * is titled with a placeholder string. The sheet's body is a column holding the query input and
 * the address queries composable. When at least one location exists, an attribution line follows
 * them. The sheet state, query state and event handler come from the caller and are passed down
 * unchanged, and no state is held here.
 */
package com.galvedex.android.hdp.commuter.ui.impl.compose.addressquery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.hdp.commuter.ui.impl.R
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent
import com.galvedex.android.hdp.commuter.ui.impl.state.CommuterQueryState

/**
 * The main bottom sheet for the Commuter screen.
 */
@Composable
internal fun CommuterModalBottomSheet(
    modalBottomSheetState: SheetState,
    commuterQueryState: CommuterQueryState,
    eventHandler: (CommuterUIEvent) -> Unit,
    onDismissRequest: () -> Unit
) {
    StyledModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.statusBarsPadding(),
        sheetState = modalBottomSheetState,
        content = {
            ModalBottomSheetContent(
                title = stringResource(id = R.string.commuter_hub_placeholder),
                removeHeaderTopPadding = false,
                onDismiss = onDismissRequest,
                modifier = Modifier.fillMaxSize()
            ) {
                CommuterModalBottomSheetBodyContent(commuterQueryState, eventHandler)
            }
        }
    )
}

@Composable
private fun CommuterModalBottomSheetBodyContent(
    state: CommuterQueryState,
    eventHandler: (CommuterUIEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CommuterSheetInputText(state.query, needFocusOnLaunch = true, eventHandler = eventHandler)
        CommuterSheetAddressQueries(
            commuterQueryState = state,
            eventHandler = eventHandler,
            modifier = Modifier.padding(top = Constellation.size.spacing.default)
        )
        // The attribution depends only on state.locations. An empty list hides it, and any
        // non-empty list shows it.
        if (state.locations.isNotEmpty()) {
            PoweredByGoogleText()
        }
    }
}

@Composable
private fun PoweredByGoogleText() {
    val poweredByGoogle = stringResource(id = R.string.powered_by_google)
    val body = Constellation.textStyle.body
    // Full width with centered alignment places the attribution in the middle of the sheet. The
    // looser top padding sets it apart from the results above.
    Text(
        text = poweredByGoogle,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.layout.looser),
        textAlign = TextAlign.Center,
        style = body
    )
}
