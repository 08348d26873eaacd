/*
 * Reads the group 2 and group 3 update flags from the view model's feature flag provider and
 * writes them to Compose states on the main dispatcher through SetGroupEnabledStates. Both flags
 * are read before switching threads, on whatever dispatcher the caller uses.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import androidx.compose.runtime.MutableState

import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadGroupUpdateFlags(
    private val viewModel: NavigationManagerViewModel,
    private val group2Enabled: MutableState<Boolean>,
    private val group3Enabled: MutableState<Boolean>
) {
    suspend fun load() {
        // With no provider, both flags fall back to false, so both states are set to false rather
        // than left unchanged.
        val isEnabled = viewModel.featureFlagProvider?.isGroup2UpdatesEnabled() ?: false
        val isGroup3 = viewModel.featureFlagProvider?.isGroup3UpdatesEnabled() ?: false
        // Compose state is written on the main thread
        withContext(Dispatchers.Main) {
            // Builds a fresh writer for each load, holding just these two values.
            SetGroupEnabledStates(
                isEnabled = isEnabled,
                isGroup3 = isGroup3,
                group2Enabled = group2Enabled,
                group3Enabled = group3Enabled
            ).update()
        }
    }
}
