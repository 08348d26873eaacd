/*
 * Holds the changes a range step can make and applies each one to an OnboardingRangeInputViewState
 * by copying only the fields that change carries. InitializeState fills the whole screen at once.
 * The min and max updates each set one selection together with the narrowed option list and
 * display texts of the other end, so each list stays paired with its texts. The MutableStateFlow
 * overload sends every change through update, and getRangeSelection turns the two selections into
 * an IntegerRange.
 */
package com.galvedex.android.onboarding.android.util.rangeinput

import androidx.annotation.StringRes
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputSelection
import com.galvedex.android.util.IntegerRange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The changes a range step applies to its [OnboardingRangeInputViewState] through [reduce].
 */
sealed interface OnboardingRangeInputStateChange {
    /**
     * Replaces all twelve fields of the view state. The header image is kept as a lambda, so the
     * URL is produced each time the state's function is invoked, not when this change is built.
     */
    data class InitializeState(
        val toolbarTitle: String,
        @StringRes val headerTextResourceId: Int,
        val headerContentImage: () -> String?,
        @StringRes val headerImageContentDescription: Int,
        val minPriceRangeOptions: List<OnboardingRangeInputSelection>,
        val maxPriceRangeOptions: List<OnboardingRangeInputSelection>,
        val selectedMinPriceRangeSelection: OnboardingRangeInputSelection,
        val selectedMaxPriceRangeSelection: OnboardingRangeInputSelection,
        val minPriceRangeOptionDisplays: List<String>,
        val maxPriceRangeOptionDisplays: List<String>,
        val searchResultsCount: Int,
        val areaName: String,
    ) : OnboardingRangeInputStateChange

    /**
     * Changes only the title, leaving the selections, options and count as they are.
     */
    data class SetToolbarTitle(val toolbarTitle: String) : OnboardingRangeInputStateChange

    /** A minimum was picked; the maximum options are narrowed to the ones above it. */
    data class UpdateMinRange(
        val selectedMinRangeSelection: OnboardingRangeInputSelection,
        val maxPriceRangeOptions: List<OnboardingRangeInputSelection>,
        val maxPriceRangeOptionDisplays: List<String>,
    ) : OnboardingRangeInputStateChange

    /** A maximum was picked; the minimum options are narrowed to the ones below it. */
    data class UpdateMaxRange(
        val selectedMaxRangeSelection: OnboardingRangeInputSelection,
        val minPriceRangeOptions: List<OnboardingRangeInputSelection>,
        val minPriceRangeOptionDisplays: List<String>,
    ) : OnboardingRangeInputStateChange

    /**
     * Replaces only the listing count, so a fresh count for the current range leaves the
     * selections untouched.
     */
    data class UpdateAvailableListings(val availableListings: Int) : OnboardingRangeInputStateChange
}

/**
 * Returns a copy with the change applied and never mutates the receiver. The when is exhaustive
 * over the sealed interface, so a new change type will not compile until it gets a branch here.
 */
fun OnboardingRangeInputViewState.reduce(stateChange: OnboardingRangeInputStateChange): OnboardingRangeInputViewState =
    when (stateChange) {
        is OnboardingRangeInputStateChange.InitializeState -> copy(
            toolbarTitle = stateChange.toolbarTitle,
            headerTitleResourceId = stateChange.headerTextResourceId,
            headerImageUrl = stateChange.headerContentImage,
            imageContentDescriptionResourceId = stateChange.headerImageContentDescription,
            minOptions = stateChange.minPriceRangeOptions,
            maxOptions = stateChange.maxPriceRangeOptions,
            minRangeSelected = stateChange.selectedMinPriceRangeSelection,
            maxRangeSelected = stateChange.selectedMaxPriceRangeSelection,
            minOptionsDisplay = stateChange.minPriceRangeOptionDisplays,
            maxOptionsDisplay = stateChange.maxPriceRangeOptionDisplays,
            availableListings = stateChange.searchResultsCount,
            location = stateChange.areaName,
        )
        is OnboardingRangeInputStateChange.SetToolbarTitle -> copy(toolbarTitle = stateChange.toolbarTitle)
        is OnboardingRangeInputStateChange.UpdateMinRange -> copy(
            minRangeSelected = stateChange.selectedMinRangeSelection,
            maxOptions = stateChange.maxPriceRangeOptions,
            maxOptionsDisplay = stateChange.maxPriceRangeOptionDisplays,
        )
        is OnboardingRangeInputStateChange.UpdateMaxRange -> copy(
            maxRangeSelected = stateChange.selectedMaxRangeSelection,
            minOptions = stateChange.minPriceRangeOptions,
            minOptionsDisplay = stateChange.minPriceRangeOptionDisplays,
        )
        is OnboardingRangeInputStateChange.UpdateAvailableListings -> copy(availableListings = stateChange.availableListings)
    }

/**
 * update retries its lambda if another writer changed the value in between, so every change is
 * applied to the latest state. The reducer must therefore stay free of side effects, since it may
 * run more than once.
 */
fun MutableStateFlow<OnboardingRangeInputViewState>.reduce(stateChange: OnboardingRangeInputStateChange) {
    update { it.reduce(stateChange) }
}

/**
 * The range picked in [viewState]; a missing selection or a value of 0 means no bound on that end.
 */
fun getRangeSelection(viewState: OnboardingRangeInputViewState): IntegerRange =
    IntegerRange(viewState.minRangeSelected?.value ?: 0, viewState.maxRangeSelected?.value ?: 0)
