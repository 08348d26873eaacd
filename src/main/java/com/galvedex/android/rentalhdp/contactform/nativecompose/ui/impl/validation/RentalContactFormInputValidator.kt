package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import kotlinx.coroutines.flow.Flow

/**
 * Turns an input event of the contact form into the validation results the view state is built from.
 */
interface RentalContactFormInputValidator {
    fun validate(input: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult>
}
