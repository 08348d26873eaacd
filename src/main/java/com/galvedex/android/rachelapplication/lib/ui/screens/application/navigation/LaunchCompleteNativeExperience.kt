/*
 * Starts a coroutine in the given scope that reads the complete-native-experience flag and stores
 * it in the Compose state, returning without waiting for the read.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

fun launchCompleteNativeExperience(
    scope: CoroutineScope,
    viewModel: NavigationManagerViewModel,
    isCompleteNativeExperience: MutableState<Boolean>
) {
    scope.launch(buildCoroutineException { /* no-op */ }) {
        // The state keeps its old value until this call finishes.
        loadCompleteNativeExperience(viewModel, isCompleteNativeExperience)
    }
}
