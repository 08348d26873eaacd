/*
 * Reads the group-2 updates feature flag in a coroutine on the caller's scope and publishes it to
 * a Compose MutableState on the main thread.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens

import androidx.compose.runtime.MutableState

import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

internal fun launchGroup2Updates(
    scope: CoroutineScope,
    viewModel: NavigationManagerViewModel,
    isGroup2Enabled: MutableState<Boolean>
) {
    scope.launch(
        buildCoroutineException {
        }
    ) {
        // A null featureFlagProvider yields false, leaving group-2 disabled.
        val enabled: Boolean = viewModel.featureFlagProvider?.isGroup2UpdatesEnabled()
            ?: false
        // The state write runs on Main whatever dispatcher the scope uses.
        withContext(Dispatchers.Main) {
            isGroup2Enabled.value = enabled
        }
    }
}
