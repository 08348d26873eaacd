/*
 * Starts a coroutine in the caller's scope that resolves the group 2 and group 3 update flags and
 * writes them into the given Compose state holders.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState

import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

/**
 * Launches group feature flag loading in the given scope, ignoring any failure.
 */
private fun launchGroupFlagLoad(
    scope: CoroutineScope,
    viewModel: NavigationManagerViewModel,
    isGroup2Enabled: MutableState<Boolean>,
    isGroup3Enabled: MutableState<Boolean>
) {
    // The lambda given to buildCoroutineException is empty, so nothing here handles a failed load.
    scope.launch(
        buildCoroutineException { }
    ) {
        // Reads the flags and then writes the state on Dispatchers.Main, so the scope's own
        // dispatcher does not matter for the writes.
        loadGroupUpdateFlags(
            viewModel = viewModel,
            isGroup2Enabled = isGroup2Enabled,
            isGroup3Enabled = isGroup3Enabled
        )
    }
}
