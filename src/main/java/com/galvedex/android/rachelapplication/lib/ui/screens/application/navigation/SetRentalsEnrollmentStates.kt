/*
 * Does the same work as SetGroupEnabledStates and also sets a third flag for rentals buy-ability
 * enrollment, writing all three Compose states in one update call.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import androidx.compose.runtime.MutableState

class SetRentalsEnrollmentStates(
    private val isEnabled: Boolean,
    private val isGroup3: Boolean,
    private val isRentalsBuyAbilityEnrollmentEnabled: Boolean,
    private val group2Enabled: MutableState<Boolean>,
    private val group3Enabled: MutableState<Boolean>,
    private val rentalsBuyAbilityEnrollment: MutableState<Boolean>
) {
    fun update() {
        // isEnabled goes to the group 2 state, as in SetGroupEnabledStates.
        group2Enabled.value = isEnabled
        group3Enabled.value = isGroup3
        rentalsBuyAbilityEnrollment.value = isRentalsBuyAbilityEnrollmentEnabled
    }
}
