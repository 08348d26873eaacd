package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormValidationResult

/**
 * Applies one validation result to the current contact form view state.
 */
interface RentalContactFormViewStateBuilder {
    fun update(
        currentState: RentalContactFormViewState,
        result: RentalContactFormValidationResult,
    ): RentalContactFormViewState
}
