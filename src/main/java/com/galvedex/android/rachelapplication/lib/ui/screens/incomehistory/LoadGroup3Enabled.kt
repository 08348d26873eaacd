/*
 * Reads only the group 3 update flag, falling back to false when the view model has no flag
 * provider, and publishes it to Compose state on the main thread.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.runtime.MutableState

import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadGroup3Enabled(
    navigationManagerViewModel: NavigationManagerViewModel,
    isGroup3EnabledState: MutableState<Boolean>
) {
    val isEnabled = navigationManagerViewModel.featureFlagProvider?.isGroup3UpdatesEnabled() ?: false
    // The lookup stays on the caller's context; just the assignment switches dispatcher.
    withContext(Dispatchers.Main) {
        isGroup3EnabledState.value = isEnabled
    }
}
