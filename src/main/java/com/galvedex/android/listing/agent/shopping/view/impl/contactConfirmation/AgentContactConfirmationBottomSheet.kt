/*
 * Hosts the success content in a modal bottom sheet and reports closing to the caller only through
 * sendEvent. There are two ways to close it: a dismiss request from the sheet itself, and the
 * header close button. Both end in the same OnAgentContactConfirmationDismissed event, which
 * carries the model it was shown with. The sheet state and coroutine scope are remembered across
 * recompositions, so the close button's hide animation runs against the same state the sheet is
 * displaying.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.contactConfirmation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactConfirmationUiModel
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.view.impl.R

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AgentContactConfirmationBottomSheet(
    model: AgentContactConfirmationUiModel = AgentContactConfirmationUiModel(),
    sendEvent: (ListingAgentShoppingViewEvent) -> Unit
) {

    // With skipPartiallyExpanded set to true, the sheet has no half-height resting point. It goes
    // straight to fully expanded and hides from there.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is tied to this composition and lets the click callback run the suspending
    // hide(). If the composable leaves composition mid-animation, the coroutine is cancelled.
    val coroutineScope = rememberCoroutineScope()
    // Declaring this as a local function keeps both closing paths sending an identical event built
    // from the current model.
    fun dismissBottomSheet() = sendEvent(ListingAgentShoppingViewEvent.OnAgentContactConfirmationDismissed(model))

    // For a dismiss request raised by the sheet, the event is sent directly, with no hide() call
    // made here.
    StyledModalBottomSheet(
        onDismissRequest = { dismissBottomSheet() },
        sheetState = sheetState
    ) {
        // The title stays null when no first name is known, instead of formatting a title around a
        // blank name. The close button (onDismiss) first runs the hide animation, then sends the
        // dismissal event.
        // invokeOnCompletion also fires if that coroutine is cancelled, so the event is still
        // sent.
        ModalBottomSheetContent(
            title = model.agentFirstName?.let { stringResource(R.string.listing_agent_shopping_contact_dialog_title, it) },
            removeHeaderTopPadding = false,
            modifier = Modifier.testTag("AgentContactConfirmationBottomSheet"),
            contentPadding = PaddingValues(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.default
            ),
            onDismiss = { coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { dismissBottomSheet() } }
        ) {
            // Passing the same model keeps the body's first name consistent with the one used for
            // the title.
            AgentConfirmationSuccessContent(
                model = model
            )
        }
    }
}
