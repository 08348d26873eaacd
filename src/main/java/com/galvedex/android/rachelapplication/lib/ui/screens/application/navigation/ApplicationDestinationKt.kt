/*
 * Reads three rentals-buy-ability enrollment flags from the view model's feature flag provider in
 * a coroutine on the given scope, then copies them into three caller-owned MutableState holders on
 * Dispatchers.Main. The function returns at once, so the states keep their earlier values until
 * the write step runs.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import androidx.compose.runtime.MutableState

import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

/**
 * Adds checks to see which rentals buy ability enrollment category the user is in.
 */
internal fun addRentalsBuyAbilityEnrollmentChecks(
    scope: CoroutineScope,
    viewModel: NavigationManagerViewModel,
    isRentalsBuyAbilityEnrollment: MutableState<Boolean>,
    isRentalsBuyAbilityEnrollmentVariantA: MutableState<Boolean>,
    isRentalsBuyAbilityEnrollmentVariantB: MutableState<Boolean>,
) {
    // The returned Job is dropped, so this check can only be cancelled by cancelling the scope.
    scope.launch(
        buildCoroutineException {}
    ) {
        // A null provider yields false instead of throwing; the two variant reads below fall back
        // the same way.
        val enrolledInRentalsBuyAbility =
            viewModel.featureFlagProvider
                ?.isRentalsBuyAbilityEnrollmentEnabled() ?: false

        val enrolledInVariantA =
            viewModel.featureFlagProvider
                ?.isRentalsBuyAbilityEnrollmentVariantA() ?: false

        val enrolledInVariantB =
            viewModel.featureFlagProvider
                ?.isRentalsBuyAbilityEnrollmentVariantB() ?: false

        // Compose state is updated on the main thread
        withContext(Dispatchers.Main) {
            // Values are written as read, with no check that a variant flag is set only when the
            // main flag is.
            isRentalsBuyAbilityEnrollment.value = enrolledInRentalsBuyAbility
            isRentalsBuyAbilityEnrollmentVariantA.value = enrolledInVariantA
            isRentalsBuyAbilityEnrollmentVariantB.value = enrolledInVariantB
        }
    }
}
