/*
 * Reads the group 2, group 3 and rentals buy-ability flags in the caller's coroutine, then writes
 * all three states in one Main-dispatcher block.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadGroupEnabledStates(
    viewModel: NavigationManagerViewModel,
    isGroup2Enabled: MutableState<Boolean>,
    isGroup3Enabled: MutableState<Boolean>,
    isRentalsBuyAbilityEnrollment: MutableState<Boolean>
) {
    // Each read falls back to false when featureFlagProvider is null, so all three states become
    // false.
    val isGroup2 = viewModel.featureFlagProvider?.isGroup2UpdatesEnabled() ?: false
    val isGroup3 = viewModel.featureFlagProvider?.isGroup3UpdatesEnabled() ?: false
    val isRentals = viewModel.featureFlagProvider?.isRentalsBuyAbilityEnrollmentEnabled() ?: false
    // Switch to UI dispatcher before updating UI state
    withContext(Dispatchers.Main) {
        // The three writes share one Main block, so they land together after every flag has been
        // read.
        isGroup2Enabled.value = isGroup2
        isGroup3Enabled.value = isGroup3
        isRentalsBuyAbilityEnrollment.value = isRentals
    }
}
