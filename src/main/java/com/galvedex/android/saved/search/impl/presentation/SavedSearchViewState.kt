package com.galvedex.android.saved.search.impl.presentation

import com.galvedex.android.saved.search.presentation.SaveSearchState

/**
 * What the save-search sheet shows: nothing, or the sheet for [Show.state] (with the push toggle
 * when [Show.pushInSavedSearchEnabled]).
 */
internal sealed interface SavedSearchViewState {
    data object None : SavedSearchViewState

    data class Show(
        val pushInSavedSearchEnabled: Boolean,
        val state: SaveSearchState,
    ) : SavedSearchViewState
}
