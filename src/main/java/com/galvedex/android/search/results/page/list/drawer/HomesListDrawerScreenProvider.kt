package com.galvedex.android.search.results.page.list.drawer

import androidx.compose.runtime.Composable
import com.galvedex.android.search.results.page.list.drawer.event.OnHomesListUiEventHandler
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerScreenState

/**
 * Draws the homes list drawer of the search results; its UI events go to the given handler.
 */
interface HomesListDrawerScreenProvider {
    @Composable
    fun HomesListDrawerScreen(
        homesListDrawerScreenState: HomesListDrawerScreenState,
        homesListUiEventHandler: OnHomesListUiEventHandler
    )
}
