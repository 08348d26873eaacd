/*
 * Gets the group 3 flag from the view model's provider inside the launched coroutine, then hands
 * the value to secondGroup3EnabledMainUpdate on Dispatchers.Main.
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
internal suspend fun secondGroup3EnabledLoader(
    viewModel: NavigationManagerViewModel,
    isGroup3Enabled: MutableState<Boolean>
): Unit {
    ReaperInternal.logMethodEntry(-9087189319208084470L)
    val featureFlagProvider: ApplicationFeatureFlagProvider? = viewModel.featureFlagProvider
    val isEnabled: kotlin.Boolean = when {
        // Without a provider the result is false, and that false is still written to the state.
        featureFlagProvider != null -> featureFlagProvider.isGroup3UpdatesEnabled()
        else -> false
    }
    // The flag is read before the switch, so only the state write runs on the main thread.
    withContext(Dispatchers.Main) {
        secondGroup3EnabledMainUpdate(isEnabled = isEnabled, isGroup3Enabled = isGroup3Enabled)
    }
}
