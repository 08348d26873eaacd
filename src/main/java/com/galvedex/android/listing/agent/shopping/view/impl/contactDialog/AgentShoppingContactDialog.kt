/*
 * Shows a full-screen dialog in which the user fills in a contact form and acts on it through
 * buttons for a given agent. Analytics-style events for display and dismissal, along with
 * everything the form and buttons emit, flow out through the single sendEvent callback. The dialog
 * holds no state beyond scroll position.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.contactDialog

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dialog.FullScreenDialog
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactAddressUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentUiModel
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.view.impl.R

/**
 * Every parameter except sendEvent has a default, so a caller can render the dialog with empty
 * contact, address and agent models.
 */
@SuppressLint("UseConstellationComponents")
@Composable
fun AgentShoppingContactDialog(
    contact: AgentContactUiModel = AgentContactUiModel(),
    addresses: List<AgentContactAddressUiModel> = emptyList(),
    agentInfo: AgentUiModel = AgentUiModel(),
    dialogLoading: Boolean = false,
    sendEvent: (ListingAgentShoppingViewEvent) -> Unit
) {
    val scrollState = rememberScrollState()
    // Keyed on Unit, this runs once when the dialog enters composition rather than on each
    // recomposition. It reports the agentInfo captured at that first composition.
    LaunchedEffect(Unit) {
        sendEvent(ListingAgentShoppingViewEvent.OnContactFormDisplayed(agentInfo))
    }
    // Back press and outside taps only emit OnAgentContactDialogDismissed. Since this composable
    // keeps no visibility flag, hiding the dialog depends on the handler of that event.
    FullScreenDialog(
        onDismissRequest = {
            sendEvent(ListingAgentShoppingViewEvent.OnAgentContactDialogDismissed(agentInfo))
        },
        headline = stringResource(
            id = R.string.listing_agent_shopping_contact_dialog_title,
            agentInfo.firstName.orEmpty(),
        ),
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        // Scrolling keeps the buttons reachable when the form is taller than the screen.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.loose,
                ),
            verticalArrangement = Arrangement.spacedBy(
                space = Constellation.size.spacing.tighter,
                alignment = Alignment.Top
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AgentShoppingContactFormContainer(
                contact, addresses, sendEvent
            )
            // Receives the negation of dialogLoading, so while loading is true this argument is
            // false.
            AgentShoppingContactButtonContainer(
                contact, !dialogLoading, agentInfo, sendEvent
            )
        }
    }
}
