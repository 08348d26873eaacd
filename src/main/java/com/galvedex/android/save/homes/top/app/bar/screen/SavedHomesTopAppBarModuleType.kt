package com.galvedex.android.save.homes.top.app.bar.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.save.homes.top.app.bar.state.SavedHomesTopAppBarState

/**
 * Draws the saved homes top app bar for the given state.
 */
interface SavedHomesTopAppBarModuleType {
    @Composable
    fun GetSavedHomesTopAppBarScreen(state: SavedHomesTopAppBarState, modifier: Modifier)
}
