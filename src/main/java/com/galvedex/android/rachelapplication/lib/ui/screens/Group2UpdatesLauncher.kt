/*
 * Launches a coroutine in the caller's scope that reads the Group2 updates flag into Compose
 * state, treating a null provider as false.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

private fun CoroutineScope.launchGroup2Updates(
    viewModel: NavigationManagerViewModel,
    isGroup2Enabled: MutableState<Boolean>
) {
    // A throwing flag read skips the write, so the old value stays.
    launch(
        buildCoroutineException { _ -> } // Failures are ignored
    ) {
        val isEnabled = viewModel.featureFlagProvider?.isGroup2UpdatesEnabled() ?: false
        // Writes on the main thread whatever dispatcher the scope uses.
        withContext(Dispatchers.Main) {
            isGroup2Enabled.value = isEnabled
        }
    }
}
