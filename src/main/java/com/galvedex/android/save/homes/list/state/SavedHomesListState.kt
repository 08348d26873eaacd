/*
 * Groups the saved-homes screen's top bar state, module list state and refresh flag, each with an
 * empty or false default.
 */
package com.galvedex.android.save.homes.list.state

import com.galvedex.android.save.homes.top.app.bar.state.SavedHomesTopAppBarState

data class SavedHomesListState(
    val savedHomesTopAppBarState: SavedHomesTopAppBarState = SavedHomesTopAppBarState(),
    val savedHomesModulesListState: SavedHomesModulesListState = SavedHomesModulesListState(),
    val isRefreshing: Boolean = false,
)
