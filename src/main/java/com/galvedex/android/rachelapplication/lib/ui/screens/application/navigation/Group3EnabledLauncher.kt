/*
 * Starts a coroutine that reads the Group 3 updates flag from the view model's feature flag
 * provider and publishes it into a Compose MutableState on the main dispatcher.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

internal fun CoroutineScope.launchGroup3EnabledCheck(
    viewModel: NavigationManagerViewModel,
    isGroup3Enabled: MutableState<Boolean>
) {
    // Failures of the flag lookup are ignored.
    launch(buildCoroutineException { }) {
        // A null provider gives false, so the state is always written, never left at its previous
        // value.
        val isEnabled = viewModel.featureFlagProvider?.isGroup3UpdatesEnabled() ?: false
        withContext(Dispatchers.Main) {
            isGroup3Enabled.value = isEnabled
        }
    }
}
