package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import kotlinx.coroutines.flow.Flow

/**
 * Validates one kind of input event. Each implementation is contributed to the AppScope
 * multibinding that RentalContactFormInputValidatorImpl looks up by the event's class.
 */
interface RentalContactFormInputTypeValidator {
    fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult>
}
