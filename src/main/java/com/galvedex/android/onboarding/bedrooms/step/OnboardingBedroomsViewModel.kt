/*
 * Drives the bedroom-count step of onboarding. It seeds a min/max range-input view state, turns UI
 * events into state reductions or manager calls, and signals navigation through a one-shot
 * channel. At construction the state is filled from the first min and max options, plus the
 * current saved search's result count and location name. Range edits go to handleRangeChange
 * tagged MINIMUM or MAXIMUM, and the overrides below supply the bedroom option lists, the listing
 * counts from the manager and the matching state change. Next and Skip both create the saved
 * search before BedroomsNextStep is emitted.
 */
package com.galvedex.android.onboarding.bedrooms.step

import androidx.lifecycle.ViewModel
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.functional.Either
import com.galvedex.android.onboarding.android.util.creator.OnboardingStepTitleCreator
import com.galvedex.android.onboarding.android.util.rangeinput.BaseOnboardingRangeInputViewModel
import com.galvedex.android.onboarding.android.util.rangeinput.OnboardingRangeInputStateChange
import com.galvedex.android.onboarding.android.util.rangeinput.OnboardingRangeInputViewState
import com.galvedex.android.onboarding.android.util.rangeinput.reduce
import com.galvedex.android.onboarding.bedrooms.step.oneshotevent.BedroomsNextStep
import com.galvedex.android.onboarding.domain.OnboardingSteps
import com.galvedex.android.onboarding.domain.savedsearch.OnboardingBedroomManager
import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputEvents
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputSelection
import com.galvedex.android.util.IntegerRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty
import tangle.viewmodel.VMInject

/**
 * View model for the Onboarding Bedroom step.
 */
public class OnboardingBedroomsViewModel @VMInject constructor(
    private val titleCreator: OnboardingStepTitleCreator,
    private val onboardingPriceRangeManager: OnboardingBedroomManager,
    viewModelScopeDelegate: ReadOnlyProperty<ViewModel, CoroutineScope>
) : BaseOnboardingRangeInputViewModel<BedroomsRangeType>() {
    /**
     * The scope comes from the injected delegate, so its lifetime is whatever that delegate
     * provides; every coroutine started by onEvent runs in it.
     */
    private val viewModelScope by viewModelScopeDelegate

    /**
     * Within this class, state changes go through reduce rather than direct assignment, whether
     * here or through reduceState.
     */
    override val _viewState: MutableStateFlow<OnboardingRangeInputViewState> = MutableStateFlow(OnboardingRangeInputViewState())
    val viewState: StateFlow<OnboardingRangeInputViewState> = _viewState.asStateFlow()

    /**
     * The channel is buffered, so send can complete without a collector while the buffer has room.
     * receiveAsFlow delivers each event to only one collector, once.
     */
    private val _uiOneShotEvent = Channel<OnboardingOneShotEvents>(Channel.BUFFERED)
    internal val uiOneShotEvent: Flow<OnboardingOneShotEvents> = _uiOneShotEvent.receiveAsFlow()

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so _viewState is
        // already set here; moving this block above that field would make reduce run on an
        // uninitialized property.
        initializeViewState()
    }

    private fun initializeViewState() {
        // first() throws NoSuchElementException on an empty list, so both option lists must hold
        // at least one entry.
        val defaultMin = allMinOptions.first()
        val defaultMax = allMaxOptions.first()

        // A null location gives an empty name. The saved search data is read twice, once for the
        // result count and once for the location.
        _viewState.reduce(
            OnboardingRangeInputStateChange.InitializeState(
                titleCreator.create(OnboardingSteps.Bedrooms),
                R.string.onboarding_bedrooms_header,
                {
                    // Passed as a lambda, so the image URL is produced only when the consumer
                    // invokes it.
                    ConstellationIllustration.Spot.Bedroom.imageUrl160()
                },
                R.string.onboarding_bedrooms_header_image_content_description,
                allMinOptions,
                allMaxOptions,
                defaultMin,
                defaultMax,
                allMinOptions.map { it.display },
                allMaxOptions.map { it.display },
                onboardingPriceRangeManager.getCurrentSavedSearchData().homesSearchResultCount,
                onboardingPriceRangeManager.getCurrentSavedSearchData().location?.name ?: "",
            )
        )
    }

    /**
     * Handle UI events for this ViewModel.
     */
    fun onEvent(event: OnboardingRangeInputEvents) {
        // Each event gets its own coroutine, so onEvent returns at once, while handleEvent may
        // suspend on manager calls or on the channel.
        viewModelScope.launch {
            handleEvent(event)
        }
    }

    private suspend fun handleEvent(event: OnboardingRangeInputEvents) {
        when (event) {
            is OnboardingRangeInputEvents.OnMinRangeChange -> handleRangeChange(event.minRange, BedroomsRangeType.MINIMUM)
            is OnboardingRangeInputEvents.OnMaxRangeChange -> handleRangeChange(event.maxRange, BedroomsRangeType.MAXIMUM)
            // Next and Skip share one path, so skipping still creates the saved search.
            OnboardingRangeInputEvents.OnNextClicked,
            OnboardingRangeInputEvents.OnSkipClicked -> navigateToNextStep()
            // A permission change only rebuilds the toolbar title from titleCreator.
            OnboardingRangeInputEvents.OnPermissionsChanged -> setToolbarTitle()
            // Clears the range in the manager only; no view-state reduction follows here.
            OnboardingRangeInputEvents.ClearBedroomsRange -> onboardingPriceRangeManager.clearBedroomsRange()
            // Price-range clearing is accepted but changes nothing on this step.
            OnboardingRangeInputEvents.ClearPriceRange -> Unit
        }
    }

    private fun setToolbarTitle() {
        _viewState.reduce(
            OnboardingRangeInputStateChange.SetToolbarTitle(titleCreator.create(OnboardingSteps.Bedrooms))
        )
    }

    /**
     * Builds the options for the side opposite the one just changed, from the selected display
     * text; for example, a new minimum yields fresh maximum options.
     */
    override fun generateNewRangeOptions(
        selectedRange: String,
        oppositeRangeType: BedroomsRangeType
    ): List<OnboardingRangeInputSelection> {
        return generateBedroomOptions(
            bedroomDisplay = selectedRange,
            rangeType = oppositeRangeType
        )
    }

    /**
     * Pushes the range to the manager, and getOrNull turns its Either result into the listing
     * count or null.
     */
    override suspend fun fetchAvailableListings(range: IntegerRange): Int? {
        val result = onboardingPriceRangeManager.setBedroomRange(range)
        return Either.getOrNull(result)
    }

    override fun createStateChange(
        rangeType: BedroomsRangeType,
        selectedOption: OnboardingRangeInputSelection,
        newOppositeRangeOptions: List<OnboardingRangeInputSelection>
    ): OnboardingRangeInputStateChange {
        // MINIMUM sets the min selection and replaces the max options and their display strings;
        // MAXIMUM mirrors this. The price-named parameters carry bedroom options here.
        return when (rangeType) {
            BedroomsRangeType.MINIMUM -> {
                OnboardingRangeInputStateChange.UpdateMinRange(
                    selectedMinRangeSelection = selectedOption,
                    maxPriceRangeOptions = newOppositeRangeOptions,
                    maxPriceRangeOptionDisplays = newOppositeRangeOptions.map { it -> it.display }
                )
            }

            BedroomsRangeType.MAXIMUM -> {
                OnboardingRangeInputStateChange.UpdateMaxRange(
                    selectedMaxRangeSelection = selectedOption,
                    minPriceRangeOptions = newOppositeRangeOptions,
                    minPriceRangeOptionDisplays = newOppositeRangeOptions.map { it -> it.display }
                )
            }
        }
    }

    override fun reduceState(stateChange: OnboardingRangeInputStateChange) {
        _viewState.reduce(stateChange)
    }

    /**
     * createSavedSearch must finish before BedroomsNextStep is sent; if it throws, no navigation
     * event goes out.
     */
    private suspend fun navigateToNextStep() {
        onboardingPriceRangeManager.createSavedSearch()
        _uiOneShotEvent.send(BedroomsNextStep)
    }
}
