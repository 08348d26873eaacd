/*
 * Copies the enrollment flag and its A and B variant flags into their matching Compose states, one
 * to one, synchronously on the caller's thread.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import androidx.compose.runtime.MutableState

internal fun setRentalsBuyAbilityVariants(
    isRentalsBuyAbilityEnrollmentEnabled: Boolean,
    isRentalsBuyAbilityEnrollmentEnabledVariantA: Boolean,
    isRentalsBuyAbilityEnrollmentEnabledVariantB: Boolean,
    isRentalsBuyAbilityEnrollment: MutableState<Boolean>,
    isRentalsBuyAbilityEnrollmentVariantA: MutableState<Boolean>,
    isRentalsBuyAbilityEnrollmentVariantB: MutableState<Boolean>
) {
    // Each state is written independently, with no check between them, so both variants can be
    // true at once.
    isRentalsBuyAbilityEnrollment.value = isRentalsBuyAbilityEnrollmentEnabled
    isRentalsBuyAbilityEnrollmentVariantA.value = isRentalsBuyAbilityEnrollmentEnabledVariantA
    isRentalsBuyAbilityEnrollmentVariantB.value = isRentalsBuyAbilityEnrollmentEnabledVariantB
}
