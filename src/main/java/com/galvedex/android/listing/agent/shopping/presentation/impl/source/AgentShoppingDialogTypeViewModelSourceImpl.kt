/*
 * Decides which agent shopping dialog should be showing, based on user and view-model events.
 * source keeps only the events accepted by isAgentShoppingDialogEvent, maps each one to a dialog
 * type in mapEventToDialog, and starts the stream with None. Other events are dropped by the
 * filter, so they leave the current dialog unchanged. The success and failure events are the same
 * types that the contact submission source builds.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.source

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentShoppingDialogType
import com.galvedex.android.listing.agent.shopping.presentation.source.AgentShoppingDialogTypeViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewModelEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@ContributesBinding(AppScope::class)
public class AgentShoppingDialogTypeViewModelSourceImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : AgentShoppingDialogTypeViewModelSource {

    /**
     * Example: OnAgentCardClicked gives AgentDetailBottomSheetType. An event that fails the filter
     * emits nothing, so that type stays the latest value. A following
     * OnAgentDetailBottomSheetDismissed gives None.
     */
    override fun source(
        events: Flow<ListingAgentShoppingEvent>,
    ): Flow<AgentShoppingDialogType> =
        events
            .filter { event -> event.isAgentShoppingDialogEvent() }
            .map { event -> mapEventToDialog(event) }
            .flowOn(dispatcherProvider.default)
            .onStart { emit(AgentShoppingDialogType.None) }

    /**
     * The four dismiss events that isAgentShoppingDialogEvent lets through have no branch of their
     * own, so they fall to else and give None.
     */
    private fun mapEventToDialog(event: ListingAgentShoppingEvent): AgentShoppingDialogType = when (event) {
        is ListingAgentShoppingViewEvent.OnAgentCardClicked -> {
            AgentShoppingDialogType.AgentDetailBottomSheetType(
                selectedAgentDetail = event.agentInfo
            )
        }

        is ListingAgentShoppingViewEvent.OnShowAgentContactFormClicked -> {
            AgentShoppingDialogType.AgentContactDialogType(
                selectedAgentContact = event.agentInfo
            )
        }

        is ListingAgentShoppingViewEvent.OnAgentContactProfessionalClicked -> {
            AgentShoppingDialogType.AgentContactProfessionalDialogType(
                selectedAgentContact = event.agentModel
            )
        }

        // Closing the professional sheet goes back to the contact form it was opened from.
        is ListingAgentShoppingViewEvent.OnAgentContactProfessionalDismissed -> {
            // The form is rebuilt from the agentInfo carried by the dismiss event itself.
            AgentShoppingDialogType.AgentContactDialogType(
                selectedAgentContact = event.agentInfo
            )
        }

        is ListingAgentShoppingViewModelEvent.OnAgentContactSuccess -> {
            // Success and failure both map to the same confirmation dialog type; only the
            // isContactSuccessful flag inside the model tells them apart.
            AgentShoppingDialogType.AgentContactConfirmationDialogType(
                agentContactConfirmation = event.agentContactConfirmation
            )
        }

        is ListingAgentShoppingViewModelEvent.OnAgentContactFailure -> {
            // The failure event's errorMessage is not carried into the dialog type; only its
            // confirmation model is.
            AgentShoppingDialogType.AgentContactConfirmationDialogType(
                agentContactConfirmation = event.agentContactConfirmation
            )
        }

        else -> AgentShoppingDialogType.None
    }
}

/**
 * Keep this list in step with mapEventToDialog, because a type missing here is never mapped. The
 * dismiss events are listed only so they pass the filter and map to None.
 */
public fun ListingAgentShoppingEvent.isAgentShoppingDialogEvent(): Boolean = when (this) {
    is ListingAgentShoppingViewEvent.OnAgentCardClicked,
    is ListingAgentShoppingViewEvent.OnShowAgentContactFormClicked,
    is ListingAgentShoppingViewEvent.OnAgentContactProfessionalClicked,
    is ListingAgentShoppingViewEvent.OnAgentContactProfessionalDismissed,
    is ListingAgentShoppingViewModelEvent.OnAgentContactSuccess,
    is ListingAgentShoppingViewModelEvent.OnAgentContactFailure,
    is ListingAgentShoppingViewEvent.OnAgentContactDialogDismissed,
    is ListingAgentShoppingViewEvent.OnAgentDetailBottomSheetDismissed,
    is ListingAgentShoppingViewEvent.OnAgentContactConfirmationDismissed,
    is ListingAgentShoppingViewEvent.OnAgentMatchDisclaimerDialogDismissed ->  true
    else -> false
}
