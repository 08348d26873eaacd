package com.galvedex.android.updatestab.updates.bottomsheet

import com.galvedex.android.saved.search.data.model.SavedSearch

/**
 * What the edit-saved-search sheet draws: a spinner, an error message, or the saved search with
 * its toggles.
 */
sealed interface EditSavedSearchViewState {
    data object Loading : EditSavedSearchViewState

    data class Error(val message: String) : EditSavedSearchViewState

    data class Show(
        val savedSearchData: SavedSearch,
        val isPushInSavedSearchFeatureFlag: Boolean,
        val shouldShowDeleteButton: Boolean,
    ) : EditSavedSearchViewState
}
