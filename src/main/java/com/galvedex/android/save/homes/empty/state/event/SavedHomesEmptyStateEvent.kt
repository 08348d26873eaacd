package com.galvedex.android.save.homes.empty.state.event

/**
 * What the user did on the empty saved homes state.
 */
sealed interface SavedHomesEmptyStateEvent {
    data object OnSearchForHomesClick : SavedHomesEmptyStateEvent
}
