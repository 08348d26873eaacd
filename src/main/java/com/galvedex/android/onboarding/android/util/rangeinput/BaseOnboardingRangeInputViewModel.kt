/*
 * Base view model for choosing the two ends of a numeric range during onboarding, where a subclass
 * supplies the state flow, the reducer, option generation, state-change building and the listing
 * lookup, and this class orders those calls. A selection first rebuilds the options for the
 * opposite end and reduces that change. It then reads the updated state to fetch a listing count
 * and reduces that too.
 */
package com.galvedex.android.onboarding.android.util.rangeinput

import androidx.lifecycle.ViewModel
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputSelection
import com.galvedex.android.util.IntegerRange
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseOnboardingRangeInputViewModel<RT : OnboardingRangeType> : ViewModel() {
    protected abstract val _viewState: MutableStateFlow<OnboardingRangeInputViewState>
    /**
     * Reads the flow's value on every access, so it reflects any reduction already applied.
     */
    protected val currentViewState: OnboardingRangeInputViewState get() = _viewState.value

    protected abstract fun reduceState(stateChange: OnboardingRangeInputStateChange)

    /**
     * Builds the options for the opposite end of the range after [selectedRange] was picked.
     */
    protected abstract fun generateNewRangeOptions(
        selectedRange: String,
        oppositeRangeType: RT,
    ): List<OnboardingRangeInputSelection>

    /**
     * Builds the state change for a selection on [rangeType] together with the new opposite options.
     */
    protected abstract fun createStateChange(
        rangeType: RT,
        selectedOption: OnboardingRangeInputSelection,
        newOppositeRangeOptions: List<OnboardingRangeInputSelection>,
    ): OnboardingRangeInputStateChange

    /** Returns the number of listings in [range], or null if unknown. */
    protected abstract suspend fun fetchAvailableListings(range: IntegerRange): Int?

    protected suspend fun handleRangeChange(
        selectedRange: String,
        rangeType: RT,
    ) {
        updateRanges(selectedRange, rangeType)
        // Runs even when updateRanges returned early, so the count is refetched for the unchanged
        // selection.
        updateAvailableListings()
    }

    private fun updateRanges(
        selectedRange: String,
        rangeType: RT,
    ) {
        // An unmatched display string returns without any state change.
        val rangeOptions = if (rangeType.isMinimum()) currentViewState.minOptions else currentViewState.maxOptions
        val selectedOption =
            rangeOptions.find { it.display == selectedRange } ?: return

        // Unchecked: this relies on opposite() returning the same subtype RT.
        @Suppress("UNCHECKED_CAST")
        val oppositeRangeType = rangeType.opposite() as RT

        val newOppositeRangeOptions =
            generateNewRangeOptions(selectedRange, oppositeRangeType)

        val stateChange =
            createStateChange(rangeType, selectedOption, newOppositeRangeOptions)

        reduceState(stateChange)
    }

    private suspend fun updateAvailableListings() {
        val rangeSelection = getRangeSelection(currentViewState)
        // An unknown count (null) is reported as 0 listings.
        val listings = fetchAvailableListings(rangeSelection) ?: 0
        reduceState(OnboardingRangeInputStateChange.UpdateAvailableListings(listings))
    }

    protected companion object
}
