/*
 * Reads the group 3 flag on the calling coroutine's dispatcher, then moves to Dispatchers.Main so
 * that the Compose state is written there.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the group 3 flag (false without a provider) and hands it to the main thread.
 */
internal suspend fun group3EnabledLoader(
    viewModel: NavigationManagerViewModel,
    isGroup3Enabled: MutableState<Boolean>
): Unit {
    ReaperInternal.logMethodEntry(6805948305973595484L)
    val featureFlagProvider: ApplicationFeatureFlagProvider? = viewModel.featureFlagProvider
    val isEnabled: kotlin.Boolean = when {
        // A null provider still sets the state, to false, so an earlier true is overwritten.
        featureFlagProvider != null -> featureFlagProvider.isGroup3UpdatesEnabled()
        else -> false
    }
    // withContext suspends until the write finishes, so the loader returns only after the state
    // has changed.
    withContext(Dispatchers.Main) {
        group3EnabledMainUpdate(isEnabled = isEnabled, isGroup3Enabled = isGroup3Enabled)
    }
}
