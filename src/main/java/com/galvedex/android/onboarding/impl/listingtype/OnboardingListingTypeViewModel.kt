/*
 * Holds the state of the listing-type onboarding step and turns user events into state changes or
 * a one-shot navigation event. onEvent sends each event into a rendezvous channel, and a flow
 * started in init drains that channel and passes each event to handleEvent. handleEvent either
 * updates the view state or calls nextStep, which sends ListingTypeNextStep on the buffered
 * one-shot channel that the UI collects. The view state starts with a title, every listing type
 * and no selection.
 */
package com.galvedex.android.onboarding.impl.listingtype

import androidx.lifecycle.ViewModel

import com.galvedex.android.onboarding.impl.domain.OnboardingSteps
import com.galvedex.android.onboarding.impl.util.OnboardingOneShotEvents
import com.galvedex.android.onboarding.impl.util.creator.OnboardingStepTitleCreator

import kotlin.properties.ReadOnlyProperty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

internal class OnboardingListingTypeViewModel(
    private val titleCreator: OnboardingStepTitleCreator,
    viewModelScopeDelegate: ReadOnlyProperty<in ViewModel, CoroutineScope>,
) : ViewModel() {
    private val viewModelScope by viewModelScopeDelegate

    private val defaultListingType = OnboardingListingType.Buy
    private val _viewState = MutableStateFlow(OnboardingListingTypeViewState())

    public val viewState: StateFlow<OnboardingListingTypeViewState> = _viewState.asStateFlow()

    private val _events = Channel<OnboardingListingTypeEvents>(Channel.RENDEZVOUS)

    private val _uiOneShotEvent = Channel<OnboardingOneShotEvents>(Channel.BUFFERED)
    internal val uiOneShotEvent: Flow<OnboardingOneShotEvents> = _uiOneShotEvent.receiveAsFlow()

    init {
        // buffer(1, DROP_OLDEST) keeps at most one pending event while handleEvent runs, so a
        // burst of events collapses to the latest one. The leading null from onStart is skipped by
        // the let, and catch swallows any exception, which also ends collection.
        _events.consumeAsFlow()
            .buffer(1, BufferOverflow.DROP_OLDEST)
            .onStart<OnboardingListingTypeEvents?> { emit(null) }
            .onEach { it?.let { handleEvent(it) } }
            .catch { }
            .launchIn(viewModelScope)

        // Replaces the empty initial state, and listingTypes holds every OnboardingListingType
        // entry in declaration order.
        _viewState.update {
            OnboardingListingTypeViewState(
                title = titleCreator.create(OnboardingSteps.ListingType),
                listingTypes = OnboardingListingType.entries,
            )
        }
    }

    private fun handleEvent(event: OnboardingListingTypeEvents) {
        when (event) {
            is OnboardingListingTypeEvents.OnListingTypeClicked -> {
                _viewState.update {
                    it.copy(selectedListingType = event.listingType)
                }
            }
            OnboardingListingTypeEvents.OnNextClicked -> {
                // With no selection nextStep does nothing, so Next has no effect until a type has
                // been clicked.
                nextStep(viewState.value.selectedListingType)
            }
            OnboardingListingTypeEvents.OnSkipClicked -> {
                // Skipping always proceeds with Buy, whatever is currently selected.
                nextStep(defaultListingType)
            }
            OnboardingListingTypeEvents.OnPermissionsChanged -> {
                // Only the title is rebuilt, and the current selection is kept.
                _viewState.update {
                    it.copy(
                        title = titleCreator.create(OnboardingSteps.ListingType),
                    )
                }
            }
        }
    }

    private fun nextStep(listingType: OnboardingListingType?) {
        listingType?.let {
            // The send is launched because it may suspend and handleEvent is not a suspend
            // function.
            viewModelScope.launch {
                _uiOneShotEvent.send(OnboardingOneShotEvents.ListingTypeNextStep(listingType = listingType))
            }
        }
    }

    public fun onEvent(event: OnboardingListingTypeEvents) {
        // The send is launched because a send on the rendezvous channel suspends until the
        // collector takes the event.
        viewModelScope.launch {
            _events.send(event)
        }
    }
}
