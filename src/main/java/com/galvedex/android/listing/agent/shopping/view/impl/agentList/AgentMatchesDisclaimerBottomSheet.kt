/*
 * Shows a modal bottom sheet with a title and body text for the agent match disclaimer, and
 * reports its dismissal back through sendEvent. The sheet state defaults to one that skips the
 * partially expanded stop, so the sheet is either fully open or hidden. The only output is the
 * dismissed event; the sheet has no other actions.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.agentList

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.view.impl.R

import kotlinx.coroutines.launch

/**
 * Callers can pass their own SheetState to control showing or hiding from outside; otherwise one
 * remembered here is used.
 */
@ExperimentalMaterial3Api
@Composable
fun AgentMatchesDisclaimerBottomSheet(
    sheetState:  SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    sendEvent: (ListingAgentShoppingViewEvent) -> Unit
) {
    // The scope is tied to this composition, so a launched hide is cancelled if the sheet leaves
    // the composition.
    val scope = rememberCoroutineScope()

    // Keyed on sendEvent, so the same lambda instance is reused until the caller passes a
    // different callback.
    val onDismiss = remember(sendEvent) {{
        sendEvent(ListingAgentShoppingViewEvent.OnAgentMatchDisclaimerDialogDismissed)
    }}

    // Hides the sheet first, then reports the dismissal once hiding has completed.
    val onClose: () -> Unit = remember(scope, sheetState, onDismiss) {{
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            onDismiss()
        }
    }}

    // A dismiss request from the sheet sends the event directly, without first calling hide.
    StyledModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState
    ) {
        // The test tag lets UI tests find the sheet content by this exact string.
        ModalBottomSheetContent(
            modifier = Modifier
                .testTag("MatchesDisclaimerBottomSheet"),
            title = stringResource(R.string.listing_agent_shopping_match_dialog_title),
            removeHeaderTopPadding = false,
            contentPadding = PaddingValues(Constellation.size.spacing.default),
            bodyContent = {
                Text(
                    text = stringResource(R.string.listing_agent_shopping_match_dialog_body),
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.body,
                )
            }

        )
    }
}
