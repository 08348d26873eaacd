/*
 * Turns user actions on the saved-homes empty state into navigation. An OnSearchForHomesClick
 * event passed to handleEmptyStateEvent is forwarded to the injected navigator, and the view model
 * keeps no state of its own.
 */
package com.galvedex.android.save.homes.empty.state.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.save.homes.empty.state.event.SavedHomesEmptyStateEvent
import com.galvedex.android.save.homes.empty.state.impl.navigation.SavedHomesEmptyStateNavigator
import tangle.viewmodel.VMInject

class SavedHomesEmptyStateViewModel @VMInject constructor(
    private val savedHomesEmptyStateNavigator: SavedHomesEmptyStateNavigator
) : ViewModel() {

    fun handleEmptyStateEvent(event: SavedHomesEmptyStateEvent) {
        when (event) {
            // A click on the search action opens the search-for-homes tab through the navigator.
            SavedHomesEmptyStateEvent.OnSearchForHomesClick -> savedHomesEmptyStateNavigator.openSearchForHomesTab()
        }
    }
}
