/*
 * Builds the saved-homes list screen state by combining a top app bar state and a modules list
 * state. Only the modules builder receives the fetch flag.
 */
package com.galvedex.android.save.homes.list.stateBuilder

import com.galvedex.android.save.homes.list.state.SavedHomesListState
import javax.inject.Inject

class SavedHomesListStateBuilder @Inject constructor(
    private val topAppBarStateBuilder: SavedHomesListTopAppBarStateBuilder,
    private val savedHomesModulesListStateBuilder: SavedHomesModulesListStateBuilder,
) {
    suspend fun build(shouldFetchCollection: Boolean): SavedHomesListState = buildState(shouldFetchCollection)

    private suspend fun buildState(shouldFetchCollection: Boolean): SavedHomesListState {
        val topAppBarState = topAppBarStateBuilder.build()
        // The two builds run one after the other in this coroutine, top bar first, not
        // concurrently.
        val savedHomesModulesListState = savedHomesModulesListStateBuilder.build(shouldFetchCollection)
        return SavedHomesListState(
            topAppBarState,
            savedHomesModulesListState
        )
    }
}
