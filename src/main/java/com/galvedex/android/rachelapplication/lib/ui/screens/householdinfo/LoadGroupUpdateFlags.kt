package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState

import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads group update feature flags and updates state on the Main dispatcher.
 * A missing feature flag provider counts as disabled.
 */
internal suspend fun loadGroupUpdateFlags(
    viewModel: NavigationManagerViewModel,
    isGroup2Enabled: MutableState<Boolean>,
    isGroup3Enabled: MutableState<Boolean>
) {
    // A null provider makes the safe call yield null, and `== true` turns that into false.
    val isGroup2Updated = viewModel.featureFlagProvider?.isGroup2UpdatesEnabled() == true
    val isGroup3Updated = viewModel.featureFlagProvider?.isGroup3UpdatesEnabled() == true

    // The flags are read on the caller's dispatcher; only the state writes switch to Main.
    withContext(Dispatchers.Main) {
        updateGroupEnabledState(
            isGroup2UpdatedEnabled = isGroup2Updated,
            isGroup3UpdatedEnabled = isGroup3Updated,
            isGroup2Enabled = isGroup2Enabled,
            isGroup3Enabled = isGroup3Enabled
        )
    }
}
