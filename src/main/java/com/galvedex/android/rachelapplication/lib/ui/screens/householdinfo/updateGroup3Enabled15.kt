/*
 * Reads the group 3 updates flag from the view model's provider and writes the result into a
 * Compose state on the main thread.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateGroup3Enabled15(
    viewModel: NavigationManagerViewModel,
    isGroup3Enabled: MutableState<Boolean>
) {
    // A null provider makes the chain null, and the comparison with true turns that into false.
    val enabled = viewModel.featureFlagProvider?.isGroup3UpdatesEnabled() == true
    // Only the assignment runs on Main; the flag read stays on the caller's dispatcher.
    withContext(Dispatchers.Main) { isGroup3Enabled.value = enabled }
}
