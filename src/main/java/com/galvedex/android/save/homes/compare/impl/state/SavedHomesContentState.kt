package com.galvedex.android.save.homes.compare.impl.state

/**
 * The selectable saved homes list: still loading, empty, or the homes that can be picked for comparison.
 */
sealed interface SavedHomesContentState {
    data object Loading : SavedHomesContentState

    data object Empty : SavedHomesContentState

    data class Success(val homes: List<SelectableSavedHomeState>) : SavedHomesContentState
}
