/*
 * Starts a coroutine that reads the rentals buy ability enrollment flag through the view model's
 * feature flag provider and then stores it in a Compose MutableState. A missing provider counts as
 * disabled.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

internal fun CoroutineScope.launchRentalsBuyAbilityEnrollmentCheck(
    viewModel: NavigationManagerViewModel,
    isRentalsBuyAbilityEnrollment: MutableState<Boolean>
) {
    // Failures of the flag lookup are ignored.
    launch(buildCoroutineException { }) {
        val isEnabled = viewModel.featureFlagProvider?.isRentalsBuyAbilityEnrollmentEnabled() ?: false
        // The lookup runs on the receiver scope's dispatcher, and only the state write moves to
        // Dispatchers.Main, the UI thread.
        withContext(Dispatchers.Main) {
            isRentalsBuyAbilityEnrollment.value = isEnabled
        }
    }
}
