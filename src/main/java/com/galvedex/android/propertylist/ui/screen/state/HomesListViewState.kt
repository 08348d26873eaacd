/*
 * Defines the top-level state hierarchy the homes list screen observes, as a sealed class with
 * three cases, so a `when` over it can be exhaustive without an else branch.
 */
package com.galvedex.android.propertylist.ui.screen.state

import com.galvedex.android.ui.compose.common.state.ErrorState

/**
 * The top level view state for the homes list screen, formed of two layers.
 * The first layer is constituted by [Loading], [Error], and [Result], which generally represent a coarse of the state
 * of the screen, for example if it still loading, is within a known error state, or contains data from a caller.
 * The second layer, which only exists on the [Result] state, is the [HomesListScreenContentState] which more finely
 * drills down into the specifics of the list structure and data.
 */
sealed class HomesListViewState {
    /**
     * Singleton with no payload, so repeated Loading emissions always compare equal.
     */
    data object Loading : HomesListViewState()

    data class Error(val errorState: ErrorState) : HomesListViewState()

    data class Result(val state: HomesListScreenContentState) : HomesListViewState()
}
