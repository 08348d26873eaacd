/*
 * Drives the onboarding step where the user picks a minimum and maximum price. On creation it
 * builds default min and max option lists for the saved search's listing type, selects the first
 * entry of each, and pushes them into a state flow together with the toolbar title, header
 * content, result count and area name. UI events come in through onEvent, and each one runs in its
 * own coroutine. The overrides supply the base range-input class with option generation, listing
 * lookup, state-change building and state reduction. Next and Skip send a one-shot event on a
 * buffered channel that the screen collects.
 */
package com.galvedex.android.onboarding.price.range.step

import androidx.lifecycle.ViewModel
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.functional.Either
import com.galvedex.android.onboarding.android.util.creator.OnboardingStepTitleCreator
import com.galvedex.android.onboarding.android.util.rangeinput.BaseOnboardingRangeInputViewModel
import com.galvedex.android.onboarding.android.util.rangeinput.OnboardingRangeInputStateChange
import com.galvedex.android.onboarding.android.util.rangeinput.OnboardingRangeInputViewState
import com.galvedex.android.onboarding.android.util.rangeinput.reduce
import com.galvedex.android.onboarding.domain.OnboardingSteps
import com.galvedex.android.onboarding.domain.savedsearch.OnboardingPriceRangeManager
import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputEvents
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputSelection
import com.galvedex.android.onboarding.price.range.step.oneshotevent.PriceRangeNextStep
import com.galvedex.android.util.IntegerRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty
import com.galvedex.android.onboarding.android.util.rangeinput.OnboardingRangeInputStateChange.InitializeState
import com.galvedex.android.onboarding.android.util.rangeinput.OnboardingRangeInputStateChange.SetToolbarTitle
import tangle.viewmodel.VMInject

/**
 * The coroutine scope arrives as a property delegate bound to this ViewModel, so viewModelScope
 * below is read through the delegate's getValue on every access.
 */
class OnboardingPriceRangeViewModel @VMInject constructor(
    private val titleCreator: OnboardingStepTitleCreator,
    private val onboardingPriceRangeManager: OnboardingPriceRangeManager,
    viewModelScopeDelegate: ReadOnlyProperty<ViewModel, CoroutineScope>
) :
    BaseOnboardingRangeInputViewModel<PriceRangeType>() {

    private val viewModelScope: CoroutineScope by viewModelScopeDelegate

    /**
     * Overrides the base class's mutable state; every write goes through reduce with a state
     * change, while viewState gives callers a read-only view.
     */
    override val _viewState: MutableStateFlow<OnboardingRangeInputViewState> =
        MutableStateFlow(OnboardingRangeInputViewState())
    val viewState: StateFlow<OnboardingRangeInputViewState> = _viewState.asStateFlow()

    /**
     * With a buffered channel, send does not suspend while the buffer has room, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val _uiOneShotEvent = Channel<OnboardingOneShotEvents>(capacity = Channel.BUFFERED)
    internal val uiOneShotEvent = _uiOneShotEvent.receiveAsFlow()

    /**
     * This is read once at construction and must stay declared above init, since initializers and
     * init blocks run in declaration order and initializeViewState reads it.
     */
    private val listingType = onboardingPriceRangeManager.getCurrentSavedSearchData().listingType

    init {
        initializeViewState()
    }

    /**
     * Initializes the ViewState's default properties.
     */
    private fun initializeViewState() {
        // Default values and options
        val defaultMinRangeOptions = generatePriceRangeDefaultValues(listingType, PriceRangeType.MINIMUM)
        val defaultMaxRangeOptions = generatePriceRangeDefaultValues(listingType, PriceRangeType.MAXIMUM)

        // Default selected values for min and max range
        val selectedMinRangeSelection = defaultMinRangeOptions.first()
        val selectedMaxRangeSelection = defaultMaxRangeOptions.first()

        // headerContentImage is passed as a lambda, so the image URL is resolved only when the
        // consumer invokes it, and the area name falls back to an empty string when the saved
        // search has no location.
        _viewState.reduce(
            InitializeState(
                toolbarTitle = titleCreator.create(OnboardingSteps.PriceRange),
                headerTextResourceId = R.string.onboarding_price_range_header,
                headerContentImage = { ConstellationIllustration.Spot.PriceRange.imageUrl160() },
                headerImageContentDescription = R.string.onboarding_price_range_header_image_content_description,
                minPriceRangeOptions = defaultMinRangeOptions,
                maxPriceRangeOptions = defaultMaxRangeOptions,
                selectedMinPriceRangeSelection = selectedMinRangeSelection,
                selectedMaxPriceRangeSelection = selectedMaxRangeSelection,
                minPriceRangeOptionDisplays = defaultMinRangeOptions.map { it.display },
                maxPriceRangeOptionDisplays = defaultMaxRangeOptions.map { it.display },
                searchResultsCount = onboardingPriceRangeManager.getCurrentSavedSearchData().homesSearchResultCount,
                areaName = onboardingPriceRangeManager.getCurrentSavedSearchData().location?.name ?: ""
            )
        )
    }

    fun onEvent(event: OnboardingRangeInputEvents) {
        // Each event is handled in its own coroutine on the delegated scope, so events that
        // suspend can interleave instead of finishing in arrival order.
        viewModelScope.launch {
            handleEvent(event)
        }
    }

    private suspend fun handleEvent(event: OnboardingRangeInputEvents) {
        // Next and Skip lead to the same next-step event, a permissions change only rebuilds the
        // toolbar title, and ClearBedroomsRange does nothing on this price step.
        when (event) {
            is OnboardingRangeInputEvents.OnMinRangeChange -> handleRangeChange(event.minRange, PriceRangeType.MINIMUM)
            is OnboardingRangeInputEvents.OnMaxRangeChange -> handleRangeChange(event.maxRange, PriceRangeType.MAXIMUM)
            is OnboardingRangeInputEvents.OnNextClicked, OnboardingRangeInputEvents.OnSkipClicked -> navigateToNextStep()
            is OnboardingRangeInputEvents.OnPermissionsChanged -> setToolbarTitle()
            is OnboardingRangeInputEvents.ClearPriceRange -> onboardingPriceRangeManager.clearPriceRange()
            is OnboardingRangeInputEvents.ClearBedroomsRange -> {}
        }
    }

    /**
     * Rebuilds the title for the price-range step and replaces only that field in the state.
     */
    private fun setToolbarTitle() {
        _viewState.reduce(
            SetToolbarTitle(
                titleCreator.create(OnboardingSteps.PriceRange)
            )
        )
    }

    override fun generateNewRangeOptions(
        selectedRange: String,
        oppositeRangeType: PriceRangeType
    ): List<OnboardingRangeInputSelection> {
        // Forwards to the three-argument overload and adds the listing type read at construction,
        // so the regenerated options depend on it just as the defaults do.
        return generateNewRangeOptions(selectedRange, oppositeRangeType, listingType)
    }

    // Stores the selected range and returns the resulting listing count, or null on failure.
    override suspend fun fetchAvailableListings(range: IntegerRange): Int? {
        return Either.getOrNull(onboardingPriceRangeManager.setPriceRange(range))
    }

    override fun createStateChange(
        rangeType: PriceRangeType,
        selectedOption: OnboardingRangeInputSelection,
        newOppositeRangeOptions: List<OnboardingRangeInputSelection>
    ): OnboardingRangeInputStateChange {
        // Choosing one bound replaces the other bound's option list: a new minimum yields
        // UpdateMinRange carrying new maximum options and their display strings, and a new maximum
        // does the reverse.
        return when (rangeType) {
            PriceRangeType.MINIMUM -> OnboardingRangeInputStateChange.UpdateMinRange(
                selectedMinRangeSelection = selectedOption,
                maxPriceRangeOptions = newOppositeRangeOptions,
                maxPriceRangeOptionDisplays = newOppositeRangeOptions.map { it.display }
            )
            PriceRangeType.MAXIMUM -> OnboardingRangeInputStateChange.UpdateMaxRange(
                selectedMaxRangeSelection = selectedOption,
                minPriceRangeOptions = newOppositeRangeOptions,
                minPriceRangeOptionDisplays = newOppositeRangeOptions.map { it.display }
            )
        }
    }

    /**
     * Applies any state change through the same reduce that initialization and the toolbar update
     * use.
     */
    override fun reduceState(stateChange: OnboardingRangeInputStateChange) {
        _viewState.reduce(stateChange)
    }

    /**
     * This suspends only when the channel buffer is full.
     */
    private suspend fun navigateToNextStep() =
        _uiOneShotEvent.send(PriceRangeNextStep)
}
