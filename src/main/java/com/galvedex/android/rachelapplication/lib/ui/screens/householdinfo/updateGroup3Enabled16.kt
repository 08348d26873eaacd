/*
 * Reads the view model's group 3 updates flag and sets the given Compose state to it on the main
 * thread.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateGroup3Enabled16(
    viewModel: NavigationManagerViewModel,
    isGroup3Enabled: MutableState<Boolean>
) {
    // If the provider is null, the Elvis operator gives false, so the state never receives null.
    val enabled = viewModel.featureFlagProvider?.isGroup3UpdatesEnabled() ?: false
    // The flag is read first, then only the state write is switched to Main.
    withContext(Dispatchers.Main) { isGroup3Enabled.value = enabled }
}
