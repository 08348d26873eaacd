/*
 * Each change is reduced into a copy of the view state with a few fields replaced, and the two
 * flow extensions apply one change or a list of changes through MutableStateFlow.update. The pure
 * state-to-state reduce is what makes that work: update may call it again when another writer got
 * in first, and a reduce with no side effects can be re-run freely.
 */
package com.galvedex.android.onboarding.location.step

import com.galvedex.android.onboarding.domain.savedsearch.model.LocationData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The changes the location step applies to its [OnboardingLocationViewState].
 */
sealed interface OnboardingLocationStateChange {
    data class SetToolbarTitle(val toolbarTitle: String) : OnboardingLocationStateChange

    /** The field shows [query]; the current-location text turns current-location mode on. */
    data class UpdateSearchQuery(val query: String) : OnboardingLocationStateChange

    data object ClearSearchQuery : OnboardingLocationStateChange

    data class SetAutocompleteSuggestions(val suggestions: List<String>) : OnboardingLocationStateChange

    data object ClearAutocompleteSuggestions : OnboardingLocationStateChange

    /**
     * A null name is stored as an empty string, the same value ClearSelectedLocation sets.
     */
    data class SetSelectedLocation(val name: String?) : OnboardingLocationStateChange

    data object ClearSelectedLocation : OnboardingLocationStateChange

    /** Leaves current-location mode, clearing its text and selection. */
    data object DisableCurrentLocation : OnboardingLocationStateChange
}

/**
 * Returns a new copy and leaves the receiver unchanged, which is what lets update re-run it
 * safely.
 */
fun OnboardingLocationViewState.reduce(stateChange: OnboardingLocationStateChange): OnboardingLocationViewState =
    when (stateChange) {
        is OnboardingLocationStateChange.SetToolbarTitle -> copy(toolbarTitle = stateChange.toolbarTitle)
        is OnboardingLocationStateChange.UpdateSearchQuery -> copy(
            searchQuery = stateChange.query,
            isUsingCurrentLocation = stateChange.query == LocationData.CURRENT_LOCATION_NAME,
        )
        // Clearing the query also leaves current-location mode, but it keeps the selected
        // location.
        OnboardingLocationStateChange.ClearSearchQuery -> copy(searchQuery = "", isUsingCurrentLocation = false)
        is OnboardingLocationStateChange.SetAutocompleteSuggestions -> copy(autocompleteSuggestions = stateChange.suggestions)
        OnboardingLocationStateChange.ClearAutocompleteSuggestions -> copy(autocompleteSuggestions = emptyList())
        is OnboardingLocationStateChange.SetSelectedLocation -> copy(selectedLocation = stateChange.name.orEmpty())
        OnboardingLocationStateChange.ClearSelectedLocation -> copy(selectedLocation = "")
        // Unlike ClearSearchQuery, this also empties the selected location, so the query, the
        // selection and current-location mode are all reset at once.
        OnboardingLocationStateChange.DisableCurrentLocation -> copy(
            isUsingCurrentLocation = false,
            searchQuery = "",
            selectedLocation = "",
        )
    }

/**
 * If another writer changes the state first, update reads the new state and reduces again, so no
 * change is lost.
 */
fun MutableStateFlow<OnboardingLocationViewState>.reduce(stateChange: OnboardingLocationStateChange) {
    update { it.reduce(stateChange) }
}

/** Applies [stateChanges] in order, as one update. */
fun MutableStateFlow<OnboardingLocationViewState>.reduceAll(vararg stateChanges: OnboardingLocationStateChange) {
    // The fold runs inside one update, so collectors see only the final state; for example,
    // reduceAll(ClearSearchQuery, ClearAutocompleteSuggestions) emits once.
    update { state -> stateChanges.fold(state) { current, change -> current.reduce(change) } }
}
