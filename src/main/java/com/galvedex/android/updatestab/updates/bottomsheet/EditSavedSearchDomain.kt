package com.galvedex.android.updatestab.updates.bottomsheet

import com.galvedex.android.saved.search.data.model.SavedSearch

/**
 * What the edit-saved-search sheet knows: the saved search it edits and whether it offers delete.
 */
data class EditSavedSearchDomain(
    val savedSearchData: SavedSearch,
    val shouldShowDeleteButton: Boolean = false,
)
