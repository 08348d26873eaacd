/*
 * Turns contact-agent clicks into a stream of submission results and reports each outcome back
 * through a callback. source keeps only OnContactAgentClicked events, submitAgentContactRequest
 * builds the use case action from the click's contact data, and handleAgentContactResult turns
 * Success or Error into a view-model event passed to sendEvent. The returned flow always begins
 * with Result.None, so a collector has a value before any click.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.source

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.domain.usecase.AgentContactSubmissionUseCase
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactConfirmationUiModel
import com.galvedex.android.listing.agent.shopping.presentation.source.AgentContactSubmissionViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewModelEvent
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

@ContributesBinding(AppScope::class)
public class AgentContactSubmissionViewModelSourceImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val agentContactSubmissionUseCase: AgentContactSubmissionUseCase,
) : AgentContactSubmissionViewModelSource {

    /**
     * transformLatest cancels a submission still running when a newer click arrives, so only the
     * latest click's results get through. flowOn applies only to the steps above it, so the
     * filtering, the submission and the sendEvent calls in onEach run on the default dispatcher.
     * onStart sits below flowOn, so the first None is emitted on the collector's context.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun source(
        events: Flow<ListingAgentShoppingEvent>,
        surfaceLocation: ListingAgentShoppingHdpState.ListingAgentSurfaceLocation,
        sendEvent: (ListingAgentShoppingEvent) -> Unit,
    ): Flow<AgentContactSubmissionUseCase.Result> =
        events
            .filter { event -> event is ListingAgentShoppingViewEvent.OnContactAgentClicked }
            .transformLatest { event ->
                emitAll(submitAgentContactRequest(event, surfaceLocation))
            }
            .onEach { result ->
                handleAgentContactResult(result, sendEvent)
            }
            .flowOn(dispatcherProvider.default)
            .onStart { emit(AgentContactSubmissionUseCase.Result.None) }

    /**
     * Missing contact fields are filled in before submitting: a null UUID, seller name, address,
     * phone or email becomes an empty string, and a null zpid becomes 0.
     */
    private fun submitAgentContactRequest(
        event: ListingAgentShoppingEvent,
        surfaceLocation: ListingAgentShoppingHdpState.ListingAgentSurfaceLocation,
    ): Flow<AgentContactSubmissionUseCase.Result> {
        // The else branch is not reached through source, because source filters for
        // OnContactAgentClicked first; other events would give a single None.
        when (event) {
            is ListingAgentShoppingViewEvent.OnContactAgentClicked -> {
                // The use case can return null instead of a flow; the elvis turns that into a flow
                // holding one None, so transformLatest still has something to emit.
                return agentContactSubmissionUseCase.submit(
                    AgentContactSubmissionUseCase.Action.SubmitAgentContact(
                        agentInfo = AgentContactSubmissionUseCase.AgentInfo(
                            agentName = event.agentContact.agentName,
                            agentUuid = event.agentContact.agentUUID ?: "",
                            agentPhotoUrl = event.agentContact.agentPhotoUrl,
                        ),
                        sellerName = event.agentContact.contactName ?: "",
                        address = event.agentContact.contactAddress.address ?: "",
                        zpid = event.agentContact.contactAddress.zpid ?: 0,
                        phoneNumber = event.agentContact.contactPhone ?: "",
                        emailAddress = event.agentContact.contactEmail ?: "",
                        surfaceLocation = surfaceLocation,
                    )
                ) ?: return flowOf(AgentContactSubmissionUseCase.Result.None)
            }

            else -> return flowOf(AgentContactSubmissionUseCase.Result.None)
        }
    }

    /**
     * Runs from onEach, so sendEvent is called before the collector sees the same result.
     */
    private fun handleAgentContactResult(
        result: AgentContactSubmissionUseCase.Result,
        sendEvent: (ListingAgentShoppingEvent) -> Unit,
    ) {
        // Only Success and Error send an event; None and any other result pass through silently.
        when (result) {
            is AgentContactSubmissionUseCase.Result.Success -> {
                // The confirmation model copies the agent details carried back on the result, not
                // the ones from the click, with the success flag set to true.
                sendEvent.invoke(
                    ListingAgentShoppingViewModelEvent.OnAgentContactSuccess(
                        agentContactConfirmation = AgentContactConfirmationUiModel(
                            agentName = result.agentInfo.agentName,
                            agentUuid = result.agentInfo.agentUuid,
                            agentPhotoUrl = result.agentInfo.agentPhotoUrl,
                            isContactSuccessful = true,
                        )
                    )
                )
            }

            is AgentContactSubmissionUseCase.Result.Error -> {
                // Failure builds the same model with the flag set to false and passes the result's
                // message along as errorMessage.
                sendEvent.invoke(
                    ListingAgentShoppingViewModelEvent.OnAgentContactFailure(
                        agentContactConfirmation = AgentContactConfirmationUiModel(
                            agentName = result.agentInfo.agentName,
                            agentUuid = result.agentInfo.agentUuid,
                            agentPhotoUrl = result.agentInfo.agentPhotoUrl,
                            isContactSuccessful = false,
                        ),
                        errorMessage = result.message
                    )
                )
            }

            else -> {}
        }
    }
}
