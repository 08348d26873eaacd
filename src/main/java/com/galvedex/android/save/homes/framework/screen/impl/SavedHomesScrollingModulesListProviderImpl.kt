/*
 * Binds the app-scoped scrolling modules list to the shared ScrollingModules composable, so the
 * collection screen lays out its modules the way the saved homes list does. The class has no state
 * and no dependencies, so sharing or recreating it changes nothing.
 */
package com.galvedex.android.save.homes.framework.screen.impl

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.save.homes.framework.screen.SavedHomesScrollingModulesListProvider
import com.galvedex.android.save.homes.list.screen.ScrollingModules
import com.galvedex.android.save.homes.list.state.SavedHomesModulesListState
import javax.inject.Inject

/**
 * Draws the modules in the same scrolling list the saved homes list uses, without its
 * pull-to-refresh.
 */
@ContributesBinding(AppScope::class)
class SavedHomesScrollingModulesListProviderImpl @Inject constructor() : SavedHomesScrollingModulesListProvider {
    @Composable
    override fun GetScrollingModulesList(
        modifier: Modifier,
        state: SavedHomesModulesListState,
        listPadding: PaddingValues,
    ) {
        // An empty PaddingValues adds no content padding, so listPadding is the only spacing the
        // caller controls.
        ScrollingModules(
            state = state,
            listPadding = listPadding,
            listContentPadding = PaddingValues(),
            modifier = modifier,
        )
    }
}
