/*
 * Shows a full-screen dialog for contacting one agent, with a scrollable form area and a
 * call-to-action area below it. Both areas read the same local AgentContactUiModel and replace it
 * through onUiModelChange, so an edit made in one is visible to the other on the next
 * recomposition. User actions, along with display and dismissal, are passed upward through
 * sendEvent.
 */
package com.galvedex.android.listing.agent.shopping.impl.ui.contactDialog

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dialog.FullScreenDialog
import com.galvedex.android.listing.agent.shopping.impl.R
import com.galvedex.android.listing.agent.shopping.impl.ui.model.AddressAutocompleteUiModel
import com.galvedex.android.listing.agent.shopping.impl.ui.model.AgentContactUiModel
import com.galvedex.android.listing.agent.shopping.impl.ui.model.ShoppingAgentUiModel
import com.galvedex.android.listing.agent.shopping.impl.ui.state.ListingAgentShoppingViewEvent

@SuppressLint("UseConstellationComponents")
@Composable
internal fun AgentShoppingContactDialog(
    autocompleteAddressList: List<AddressAutocompleteUiModel> = emptyList(),
    agentInfo: ShoppingAgentUiModel = ShoppingAgentUiModel(),
    isContactAgentLoading: Boolean = false,
    sendEvent: (ListingAgentShoppingViewEvent) -> Unit
) {
    val bodyScrollState = rememberScrollState()

    // The draft is created only on the first composition, seeded from the agent's UUID, name and
    // photo; a later agentInfo with different values does not reset it.
    var agentContactUiModel by rememberSaveable {
        mutableStateOf(AgentContactUiModel(agentInfo.agentUUID, agentInfo.name, agentInfo.photoUrl))
    }

    // Back press and outside taps both reach this lambda because of the DialogProperties below. It
    // only sends an event and changes no local state.
    val onDismissRequest = {
        sendEvent(ListingAgentShoppingViewEvent.OnContactAgentDialogDismissed(agentInfo))
    }

    // Keyed on Unit, this runs once each time the dialog enters composition, not on recomposition,
    // so the display event is not repeated while the user types.
    LaunchedEffect(Unit) {
        sendEvent(ListingAgentShoppingViewEvent.OnAgentContactFormDisplayed(agentInfo))
    }

    // A null first name becomes an empty string in the title. Turning off usePlatformDefaultWidth
    // lets the content span the full width.
    FullScreenDialog(
        onDismissRequest = onDismissRequest,
        title = stringResource(
            R.string.listing_agent_shopping_contact_dialog_title,
            agentInfo.firstName.orEmpty()
        ),
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        ),
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(bodyScrollState)
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.loose,
                    end = Constellation.size.spacing.default,
                ),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The form container can also send events, for example for address autocomplete, whose
            // results come back in through autocompleteAddressList.
            AgentShoppingContactFormContainer(
                uiModel = agentContactUiModel,
                autocompleteAddressList = autocompleteAddressList,
                sendEvent = sendEvent,
                onUiModelChange = { agentContactUiModel = it }
            )

            // This area receives the same draft as the form, plus the loading flag supplied by the
            // caller.
            AgentShoppingContactCtaContainer(
                uiModel = agentContactUiModel,
                isContactAgentLoading = isContactAgentLoading,
                sendEvent = sendEvent,
                onUiModelChange = { agentContactUiModel = it }
            )
        }
    }
}
