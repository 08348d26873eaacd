/*
 * Renders the listing agent shopping module from a view model's state flow. Loading shows a
 * progress indicator, and loaded agents show a titled list. A separate step then shows at most one
 * dialog or bottom sheet, picked by the current dialog type. User actions from the content and
 * from every dialog go back through `model::sendEvent`. The view model comes from an
 * injector-backed factory, and `viewModel()` scopes it to the current store owner.
 */
package com.galvedex.android.listing.agent.shopping.view.impl

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.dagger.Injector
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentShoppingDialogType
import com.galvedex.android.listing.agent.shopping.presentation.viewModel.ListingAgentShoppingViewModel
import com.galvedex.android.listing.agent.shopping.presentation.viewModel.ListingAgentShoppingViewModelInjector
import com.galvedex.android.listing.agent.shopping.view.impl.agentList.ListingAgentShoppingContent
import com.galvedex.android.listing.agent.shopping.view.impl.agentList.ListingAgentShoppingProgressIndicator
import com.galvedex.android.listing.agent.shopping.view.impl.contactConfirmation.AgentContactConfirmationBottomSheet
import com.galvedex.android.listing.agent.shopping.view.impl.contactDialog.AgentShoppingContactDialog
import com.galvedex.android.listing.agent.shopping.view.impl.contactDialog.AgentShoppingRealEstateProBottomSheet
import com.galvedex.android.listing.agent.shopping.view.impl.detailBottomSheet.AgentShoppingDetailBottomSheet
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState

@Composable
fun ListingAgentShoppingScreen(
    hdpState: ListingAgentShoppingHdpState,
    model: ListingAgentShoppingViewModel? =
        injectListingAgentShoppingViewModel(hdpState)
) {
    // A null model, for example when no activity was available for injection, renders nothing at
    // all.
    model ?: return

    // Each new state emitted while the lifecycle is at least STARTED triggers recomposition.
    val viewState by model.viewState.collectAsStateWithLifecycle()
    if (viewState.isAgentDataLoading) {
        ListingAgentShoppingProgressIndicator()
    } else {
        // A finished load with an empty agent list renders no title and no content, but the dialog
        // step below still runs.
        if (viewState.agentList.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(Constellation.size.spacing.default),
            ) {
                // A null zip code is formatted into the title as an empty string.
                HdpModuleTextTitle(stringResource(R.string.listing_agent_shopping_title, viewState.marketArea.zipCode.orEmpty()))
                ListingAgentShoppingContent(viewState, model::sendEvent)
            }
        }
    }
    // This sits outside the loading branch, so a dialog can appear while the progress indicator is
    // showing.
    when(val dialogType = viewState.agentShoppingDialogType) {
        is AgentShoppingDialogType.AgentDetailBottomSheetType -> {
            // Every branch shows nothing when its payload is null, even though the dialog type is
            // set.
            dialogType.selectedAgentDetail?.let { agentDetail ->
                AgentShoppingDetailBottomSheet(agentDetail, viewState.marketArea.city, model::sendEvent)
            }
        }
        is AgentShoppingDialogType.AgentContactDialogType -> {
            dialogType.selectedAgentContact?.let { agentContact ->
                AgentShoppingContactDialog(
                    contact = viewState.agentContactForm,
                    addresses = viewState.addressAutocompleteList,
                    agentInfo = agentContact,
                    dialogLoading = dialogType.isContactAgentLoading,
                    sendEvent = model::sendEvent,
                )
            }
        }
        is AgentShoppingDialogType.AgentContactProfessionalDialogType -> {
            dialogType.selectedAgentContact?.let { agentContact ->
                AgentShoppingRealEstateProBottomSheet(agentInfo = agentContact, sendEvent = model::sendEvent)
            }
        }
        is AgentShoppingDialogType.AgentContactConfirmationDialogType -> {
            dialogType.agentContactConfirmation?.let { agentContact ->
                AgentContactConfirmationBottomSheet(agentContact, model::sendEvent)
            }
        }
        // No dialog is rendered.
        AgentShoppingDialogType.None -> {}
    }
}

// Returns null when no activity is available to resolve the injector from.
@Composable
fun injectListingAgentShoppingViewModel(listingAgentShoppingHdpState: ListingAgentShoppingHdpState): ListingAgentShoppingViewModel? {
    val activity = LocalActivity.current ?: return null
    // The factory captures `hdpState`, but `viewModel()` only calls `create` when the store has no
    // instance yet. A later, different `hdpState` therefore does not reach an existing view model.
    val factory = object : ViewModelProvider.Factory {
        // The cast is needed because the factory returns the concrete view model for a generic
        // `T`.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            Injector.injector(activity, ListingAgentShoppingViewModelInjector::class.java)
                .listingAgentShoppingViewModelFactory.create(listingAgentShoppingHdpState) as T
    }
    // Without an explicit key, the instance is looked up by class, so each store owner holds one
    // shared instance.
    return viewModel<ListingAgentShoppingViewModel>(factory = factory)
}
