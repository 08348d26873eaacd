package com.galvedex.android.searchbar.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.searchbar.ui.state.SrpSearchbarState

/**
 * Draws the search tab's read-only search bar, which shows the current search and reports clicks
 * on itself and on its clear button.
 */
interface SearchTabSearchbar {
    @Composable
    fun SrpReadonlyTextSearchbar(
        state: SrpSearchbarState,
        onEvent: (UIEvent) -> Unit,
        modifier: Modifier,
    )
}
