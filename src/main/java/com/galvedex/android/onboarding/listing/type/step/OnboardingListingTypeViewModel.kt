/*
 * Drives the listing-type onboarding step. UI events enter through onEvent and pass through a
 * channel to a single collector started in init, and handleEvent turns each one into a state
 * update or navigation. The state flow holds the title, all listing types and the selection;
 * clicking a type also stores it through the manager. Next and Skip send a ListingTypeNextStep on
 * a buffered one-shot channel that the screen collects.
 */
package com.galvedex.android.onboarding.listing.type.step

import androidx.lifecycle.ViewModel
import com.galvedex.android.onboarding.android.util.creator.OnboardingStepTitleCreator
import com.galvedex.android.onboarding.domain.OnboardingListingType
import com.galvedex.android.onboarding.domain.OnboardingSteps
import com.galvedex.android.onboarding.domain.savedsearch.OnboardingListingTypeManager
import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents
import com.galvedex.android.onboarding.listing.type.step.oneshotevent.ListingTypeNextStep
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class OnboardingListingTypeViewModel @VMInject constructor(
    private val titleCreator: OnboardingStepTitleCreator,
    private val onboardingSavedSearchManager: OnboardingListingTypeManager,
    viewModelScopeDelegate: ReadOnlyProperty<ViewModel, CoroutineScope>,
) : ViewModel() {
    /**
     * Used only by Skip, which moves on with this type whatever the current selection is.
     */
    private val defaultListingType = OnboardingListingType.Buy

    private val viewModelScope: CoroutineScope by viewModelScopeDelegate

    private val _viewState = MutableStateFlow(OnboardingListingTypeViewState())
    val viewState = _viewState.asStateFlow()

    private val _events = Channel<OnboardingListingTypeEvents>()

    private val _uiOneShotEvent = Channel<OnboardingOneShotEvents>(Channel.BUFFERED)
    internal val uiOneShotEvent = _uiOneShotEvent.receiveAsFlow()

    /**
     * Must stay below the property declarations above: Kotlin runs initializers in text order, so
     * otherwise the scope and channels would still be unset here.
     */
    init {
        // Events are handled one at a time; with capacity 1 and DROP_OLDEST, events that arrive
        // while one is being handled replace each other, so only the newest waiting one is kept.
        _events.consumeAsFlow()
            .buffer(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            .onStart { }
            .onEach { handleEvent(it) }
            .catch { }
            .launchIn(viewModelScope)

        // Replaces the empty initial state; selectedListingType takes the state class's
        // constructor default.
        _viewState.update {
            OnboardingListingTypeViewState(
                title = titleCreator.create(stepKey = OnboardingSteps.ListingType),
                listingTypes = OnboardingListingType.entries,
            )
        }
    }

    private fun handleEvent(event: OnboardingListingTypeEvents) {
        when (event) {
            is OnboardingListingTypeEvents.OnListingTypeClicked -> {
                onboardingSavedSearchManager.setListingType(event.listingType)
                _viewState.update { it.copy(selectedListingType = event.listingType) }
            }

            OnboardingListingTypeEvents.OnNextClicked -> {
                // If nothing has been selected yet, the value is null and nextStep sends nothing,
                // so Next has no effect.
                nextStep(viewState.value.selectedListingType)
            }

            OnboardingListingTypeEvents.OnPermissionsChanged -> {
                _viewState.update {
                    it.copy(title = titleCreator.create(stepKey = OnboardingSteps.ListingType))
                }
            }

            OnboardingListingTypeEvents.OnSkipClicked -> {
                nextStep(defaultListingType)
            }
        }
    }

    private fun nextStep(listingType: OnboardingListingType?) {
        listingType?.let { nonNullListingType ->
            viewModelScope.launch {
                _uiOneShotEvent.send(ListingTypeNextStep(nonNullListingType))
            }
        }
    }

    /**
     * Sending runs in a launched coroutine because the events channel has no buffer of its own,
     * and send suspends until the collector takes the event.
     */
    fun onEvent(event: OnboardingListingTypeEvents) {
        viewModelScope.launch {
            _events.send(event)
        }
    }
}
