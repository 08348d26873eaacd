/*
 * Lays out the saved homes list screen as a Scaffold. Its top bar comes from the injected top app
 * bar module type, and its body is the scrolling modules list. Both parts read slices of one
 * SavedHomesListState.
 */
package com.galvedex.android.save.homes.list.screen

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.style.tier2.color.neutral_0d7
import com.galvedex.android.save.homes.list.event.SavedHomesListEvent
import com.galvedex.android.save.homes.list.state.SavedHomesListState
import com.galvedex.android.save.homes.top.app.bar.screen.SavedHomesTopAppBarModuleType

/**
 * Entry point into Saved Homes List Compose screen.
 *
 * @param modifier The Modifier to be applied to this screen.
 * @param onSavedHomesListEvent A lambda callback for interactions with this screen.
 */
@Composable
fun SavedHomeListScreenComponent(
    viewState: SavedHomesListState,
    topAppBarModuleType: SavedHomesTopAppBarModuleType,
    modifier: Modifier = Modifier,
    onSavedHomesListEvent: (SavedHomesListEvent) -> Unit,
) {
    // The caller's modifier is applied three times: in the top bar, on the Scaffold with the test
    // tag added, and on the list body. The Scaffold's padding values go to the list as
    // indicatorPadding instead of being applied here.
    Scaffold(
        topBar = {
            topAppBarModuleType.run {
                // run makes topAppBarModuleType the receiver so that its
                // GetSavedHomesTopAppBarScreen can be called. The top bar gets only its own slice
                // of the state and no event callback.
                GetSavedHomesTopAppBarScreen(viewState.savedHomesTopAppBarState, modifier)
            }

        },
        modifier = modifier.testTag("TEST_TAG_SAVED_HOMES_LIST_SCREEN"),
        containerColor = Constellation.color.bg.neutral_0d7
    ) { paddingValues ->
        SavedHomesListScrollingModules(
            state = viewState.savedHomesModulesListState,
            modifier = modifier,
            indicatorPadding = paddingValues,
            isRefreshing = viewState.isRefreshing,
            onSavedHomesListEvent = onSavedHomesListEvent
        )
    }

}
