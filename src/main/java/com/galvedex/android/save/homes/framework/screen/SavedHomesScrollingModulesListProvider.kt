package com.galvedex.android.save.homes.framework.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.save.homes.list.state.SavedHomesModulesListState

/**
 * Handed by the saved homes nav graph to the screens that show a scrolling list of saved homes
 * modules (the collection screen).
 */
interface SavedHomesScrollingModulesListProvider {
    /**
     * Draws the modules of [state] top to bottom in one scrolling list.
     */
    @Composable
    fun GetScrollingModulesList(
        modifier: Modifier,
        state: SavedHomesModulesListState,
        listPadding: PaddingValues,
    )
}
