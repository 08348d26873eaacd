/*
 * Shows a full-height modal sheet with a localized title and body about real estate professionals,
 * tagged for UI tests. Both ways out of the sheet, the sheet's own dismiss request and the close
 * button in its content, call the same onDismiss, so the caller always gets
 * OnAgentContactProfessionalDismissed carrying the agentInfo it passed in. The close button first
 * animates the sheet closed in a coroutine, and only then sends that event.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.contactDialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentUiModel
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.view.impl.R

import kotlinx.coroutines.launch

/**
 * Callers may pass their own sheetState to drive or observe the sheet; the default skips the
 * half-open state, so the sheet only opens fully or hides.
 */
@ExperimentalMaterial3Api
@Composable
internal fun AgentShoppingRealEstateProBottomSheet(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    agentInfo: AgentUiModel,
    sendEvent: (ListingAgentShoppingViewEvent) -> Unit
) {
    // The scope stays alive while this composable is in composition, so the suspending hide() can
    // run outside the click callback.
    val scope = rememberCoroutineScope()

    // Defined once and shared by both dismissal routes so the event and its payload stay the same
    // whichever way the sheet is closed.
    val onDismiss = {
        sendEvent(ListingAgentShoppingViewEvent.OnAgentContactProfessionalDismissed(agentInfo))
    }

    // The sheet receives the same sheetState that the close button hides, so the animation and the
    // reported dismissal act on one sheet.
    StyledModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState
    ) {
        // The close button reports the dismissal through invokeOnCompletion. That handler also runs when
        // the hide is cancelled, so the event is still sent.
        ModalBottomSheetContent(
            title = stringResource(R.string.listing_agent_shopping_contact_dialog_real_estate_professional_title),
            false,
            modifier = Modifier.testTag("RealEstateProfessionalBottomSheet"),
            onDismiss = {
                // Hide the sheet first, then report the dismissal
                scope
                    .launch { sheetState.hide() }
                    .invokeOnCompletion { onDismiss() }
            },
            contentPadding = PaddingValues(Constellation.size.spacing.default)
        ) {
            // The body is plain text with the library's body style and neutral text colour;
            // nothing in it can be clicked.
            Text(
                text = stringResource(R.string.listing_agent_shopping_contact_dialog_real_estate_professional_body),
                style = Constellation.textStyle.body,
                color = Constellation.color.text.neutral
            )
        }
    }
}
