/*
 * Reads the complete-native-experience flag in the caller's coroutine, then writes it to the
 * Compose state on the Main dispatcher.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadCompleteNativeExperience(
    viewModel: NavigationManagerViewModel,
    isCompleteNativeExperience: MutableState<Boolean>
) {
    // A null featureFlagProvider gives false, so the state is set to false rather than left
    // unchanged.
    val isEnabled = viewModel.featureFlagProvider?.isCompleteNativeExperienceEnabled() ?: false
    // Switch to UI dispatcher before updating UI state
    withContext(Dispatchers.Main) {
        isCompleteNativeExperience.value = isEnabled
    }
}
