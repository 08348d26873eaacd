package com.galvedex.android.saved.search

import androidx.compose.runtime.Composable
import com.galvedex.android.saved.search.presentation.SaveSearchState
import com.galvedex.android.saved.search.presentation.SavedSearchActions

/**
 * Draws the save-search bottom sheet for [state]; the sheet reports back through [actions].
 */
interface SavedSearchBottomSheetProvider {
    @Composable
    fun Content(
        state: SaveSearchState,
        actions: SavedSearchActions
    )
}
