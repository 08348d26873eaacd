/*
 * Supplies the saved-homes empty state as an item in a lazy list. Anvil binds this class as the
 * AppScope implementation of SavedHomesEmptyStateModuleType. When composed, it obtains a view
 * model through Tangle and passes its event handler to the SavedHomesEmptyState composable.
 */
package com.galvedex.android.save.homes.empty.state.impl.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.save.homes.empty.state.impl.composable.SavedHomesEmptyState
import com.galvedex.android.save.homes.empty.state.impl.viewmodel.SavedHomesEmptyStateViewModel
import com.galvedex.android.save.homes.empty.state.screen.SavedHomesEmptyStateModuleType

import javax.inject.Inject

import tangle.viewmodel.compose.tangleViewModel

@ContributesBinding(
    scope = AppScope::class
)
class SavedHomesEmptyStateModuleTypeImpl @Inject constructor() : SavedHomesEmptyStateModuleType {

    @Composable
    override fun LazyItemScope.GetComposable(modifier: Modifier) {
        val vm = tangleViewModel<SavedHomesEmptyStateViewModel>()
        // The caller's modifier passes through unchanged, and every event from the empty state
        // goes to handleEmptyStateEvent.
        SavedHomesEmptyState(
            modifier = modifier,
            onEvent = vm::handleEmptyStateEvent
        )
    }
}
