package com.galvedex.android.updatestab.searcheditor

import androidx.compose.runtime.Composable

/**
 * The bottom sheet that edits one saved search: its notifications, its filter, or deleting it.
 */
interface EditSavedSearchBottomSheet {
    @Composable
    fun Content(
        state: EditSearchState,
        eventHandler: (EditSavedSearchEvent) -> Unit,
        closeAction: () -> Unit
    )
}
