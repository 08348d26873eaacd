/*
 * Starts a coroutine in the given scope that reads three feature flags and stores them in the
 * matching Compose states, returning without waiting.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

fun launchGroupEnabledStates(
    scope: CoroutineScope,
    viewModel: NavigationManagerViewModel,
    isGroup2Enabled: MutableState<Boolean>,
    isGroup3Enabled: MutableState<Boolean>,
    isRentalsBuyAbilityEnrollment: MutableState<Boolean>
) {
    scope.launch(buildCoroutineException { /* no-op */ }) {
        // All three states keep their old values until this load finishes, then change together.
        loadGroupEnabledStates(viewModel, isGroup2Enabled, isGroup3Enabled, isRentalsBuyAbilityEnrollment)
    }
}
