package com.galvedex.android.propertylist.ui.screen.viewmodel

import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertylist.ui.screen.state.HomesListViewState
import kotlinx.coroutines.flow.StateFlow

/**
 * What the homes list screen needs from the view model behind it: the screen's state, and where
 * the list's events go.
 */
interface HomeSearchListViewModelInterface {
    val homesListViewState: StateFlow<HomesListViewState>

    fun onUiEvent(event: PropertyCardCollectionUiEvent)
}
