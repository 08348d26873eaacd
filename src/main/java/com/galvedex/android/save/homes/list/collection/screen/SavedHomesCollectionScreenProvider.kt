/*
 * Contract for one collection's screen: the caller supplies the collection's name and shared flag
 * in the state, plus a back callback.
 */
package com.galvedex.android.save.homes.list.collection.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.save.homes.framework.screen.SavedHomesScrollingModulesListProvider
import com.galvedex.android.save.homes.list.collection.state.SavedHomesCollectionScreenState

/**
 * Draws the screen of one saved homes collection.
 */
interface SavedHomesCollectionScreenProvider {
    /**
     * The list drawer is passed in rather than injected, so the screen draws its modules with
     * whatever implementation the caller hands it.
     */
    @Composable
    fun GetSavedHomesCollectionScreen(
        modifier: Modifier,
        scrollingModulesListProvider: SavedHomesScrollingModulesListProvider,
        savedHomesCollectionScreenState: SavedHomesCollectionScreenState,
        onBack: () -> Unit,
    )
}
