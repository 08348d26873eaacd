/*
 * Reads the group 2 and group 3 update flags from the view model's optional flag provider and
 * publishes both into Compose state on the main thread.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.runtime.MutableState

import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadGroup2And3Enabled(
    navigationManagerViewModel: NavigationManagerViewModel,
    isGroup2EnabledState: MutableState<Boolean>,
    isGroup3EnabledState: MutableState<Boolean>
) {
    // A missing provider gives false for both flags, so those features stay off, and both lookups
    // finish before either state is written.
    val isGroup2Enabled = navigationManagerViewModel.featureFlagProvider?.isGroup2UpdatesEnabled() ?: false
    val isGroup3Enabled = navigationManagerViewModel.featureFlagProvider?.isGroup3UpdatesEnabled() ?: false
    // Only the state writes move to the main dispatcher; the lookups run on whatever context
    // called this suspend function.
    withContext(Dispatchers.Main) {
        isGroup2EnabledState.value = isGroup2Enabled
        isGroup3EnabledState.value = isGroup3Enabled
    }
}
