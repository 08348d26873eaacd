package com.galvedex.android.listing.agent.shopping.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.listing.agent.shopping.presentation.analytics.ListingAgentShoppingAnalyticsHandler
import com.galvedex.android.listing.agent.shopping.presentation.builder.ListingAgentShoppingViewStateBuilder
import com.galvedex.android.listing.agent.shopping.presentation.model.ListingAgentShoppingDomainState
import com.galvedex.android.listing.agent.shopping.presentation.navigation.ListingAgentShoppingNavigationHandler
import com.galvedex.android.listing.agent.shopping.presentation.source.AddressAutocompleteViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.source.AgentContactFormViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.source.AgentContactSubmissionViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.source.AgentShoppingDialogTypeViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.source.ListingAgentShoppingViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.source.PrefillContactInfoViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewState
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the state and business logic for the Listing Agent Shopping feature.
 *
 * @property hdpState The HdpState object providing necessary data and state for the module.
 * @property listingAgentShoppingNavigationHandler Handles navigation related tasks within the module.
 * @property listingAgentShoppingAnalyticsHandler Handles analytics tracking for user interactions.
 * @param getAgentListSource Source for getting the list of agents.
 * @param agentContactSource Source for submitting contact requests to agents.
 * @param addressAutoCompleteSource Source for providing address autocomplete suggestions.
 * @param agentContactFormViewModelSource Source for the agent contact form state.
 * @param agentShoppingDialogTypeViewModelSource Source for managing the type of dialog to be shown.
 */
class ListingAgentShoppingViewModel @AssistedInject constructor(
    @Assisted val hdpState: ListingAgentShoppingHdpState,
    val viewStateBuilder: ListingAgentShoppingViewStateBuilder,
    private val listingAgentShoppingNavigationHandler: ListingAgentShoppingNavigationHandler,
    private val listingAgentShoppingAnalyticsHandler: ListingAgentShoppingAnalyticsHandler,
    getAgentListSource: ListingAgentShoppingViewModelSource,
    agentContactSource: AgentContactSubmissionViewModelSource,
    addressAutoCompleteSource: AddressAutocompleteViewModelSource,
    agentShoppingDialogTypeViewModelSource: AgentShoppingDialogTypeViewModelSource,
    prefillContactInfoViewModelSource: PrefillContactInfoViewModelSource,
    agentContactFormViewModelSource: AgentContactFormViewModelSource,
) : ViewModel() {

    /**
     * Mutable flow for emitting [ListingAgentShoppingEvent] events.
     * Replays the latest event, keeps one extra buffer slot and drops the oldest event if the buffer is full.
     */
    private val _events = MutableSharedFlow<ListingAgentShoppingEvent>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Domain state combined from all sources, sharing the latest value with new subscribers.
     */
    private val _domainState: SharedFlow<ListingAgentShoppingDomainState>

    val viewState: StateFlow<ListingAgentShoppingViewState>

    init {
        // shareIn with Lazily never starts without a subscriber, so this collect is what makes the
        // navigation handler run at all. It also keeps it running for the life of viewModelScope.
        viewModelScope.launch {
            // initialize the navigation state
            buildNavigationState().collect()
        }

        // Same as above: without this collect, the analytics handler would never see any event.
        viewModelScope.launch {
            // initialize the analytics state
            buildAnalyticsState().collect()
        }

        // Emitted before the sources below subscribe. _events replays one event, so late
        // subscribers still receive this start event, but only if no other event is emitted before
        // they subscribe.
        sendEvent(
            ListingAgentShoppingViewEvent.OnInitAgentList(
                zpid = hdpState.homeMapItem.zpid,
                locationName = hdpState.surfaceLocation.locationName,
            )
        )

        // combine emits only after every source has emitted at least once. Each value is a
        // reducer, folded in list order onto a fresh default state, so a later source overrides
        // fields an earlier one set. With Lazily sharing, no source is collected until something
        // collects viewState. From then on, collection lasts for the life of viewModelScope.
        _domainState = combine(
            listOf(
                getAgentListSource.source(_events) { sendEvent(it) }
                    .map { r -> { s: ListingAgentShoppingDomainState -> s.copy(getAgentShoppingListResult = r) } },
                agentContactSource.source(_events, hdpState.surfaceLocation) { sendEvent(it) }
                    .map { r -> { s: ListingAgentShoppingDomainState -> s.copy(agentContactResult = r) } },
                addressAutoCompleteSource.source(_events)
                    .map { r -> { s: ListingAgentShoppingDomainState -> s.copy(addressAutocompleteResult = r) } },
                agentShoppingDialogTypeViewModelSource.source(_events)
                    .map { r -> { s: ListingAgentShoppingDomainState -> s.copy(agentShoppingDialogTypeResult = r) } },
                agentContactFormViewModelSource.source(_events)
                    .map { r -> { s: ListingAgentShoppingDomainState -> s.copy(agentContactFormResult = r) } },
                prefillContactInfoViewModelSource.source(_events) { sendEvent(it) }
                    .map { r -> { s: ListingAgentShoppingDomainState -> s.copy(prefillContactInfoResult = r) } },
            )
        ) { states ->
            states.fold(ListingAgentShoppingDomainState()) { domainState, reducer -> reducer(domainState) }
        }.shareIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            replay = 1,
        )

        // Until the first combined domain state arrives, collectors see the default
        // ListingAgentShoppingViewState. The builder runs again on every domain state emission.
        viewState = _domainState.map {
            viewStateBuilder.build(it, hdpState)
        }
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                ListingAgentShoppingViewState(),
            )
    }

    /**
     * Sends an event to the [_events] flow.
     *
     * @param event The [ListingAgentShoppingEvent] to be sent.
     * @return A [Job] representing the coroutine that emits the event.
     */
    fun sendEvent(event: ListingAgentShoppingEvent): Job {
        // Because _events drops the oldest value on overflow, emit never suspends. A subscriber
        // that falls more than two events behind silently misses the older ones.
        return viewModelScope.launch {
            _events.emit(event)
        }
    }

    /**
     * Builds the navigation state for the agent shopping flow.
     *
     * This function collects events from the [_events] flow, handles them using the
     * [ListingAgentShoppingNavigationHandler], and shares the latest event to ensure
     * it is available for new UI subscribers.
     *
     * @return A [SharedFlow] emitting the latest [ListingAgentShoppingEvent].
     */
    private fun buildNavigationState(): SharedFlow<ListingAgentShoppingEvent> {
        // The returned flow is collected only to drive this onEach. Its replayed value is not read
        // anywhere shown.
        return _events.onEach {
            listingAgentShoppingNavigationHandler.handle(it)
        }.shareIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            replay = 1,
        )
    }

    /**
     * Each event is handled once here together with hdpState, including the event replayed at
     * subscription time.
     */
    private fun buildAnalyticsState(): SharedFlow<ListingAgentShoppingEvent> {
        return _events.onEach {
            listingAgentShoppingAnalyticsHandler.handle(it, hdpState)
        }.shareIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            replay = 1,
        )
    }
}
