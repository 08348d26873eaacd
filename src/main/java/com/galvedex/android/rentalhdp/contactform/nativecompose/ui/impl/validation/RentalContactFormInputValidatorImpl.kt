/*
 * Routes each contact-form input event to the validator registered for the event's runtime class
 * and returns that validator's result flow.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesBinding(AppScope::class)
class RentalContactFormInputValidatorImpl @Inject constructor(
    private val validators: Map<Class<out RentalContactFormInputEvent>,
        @JvmSuppressWildcards RentalContactFormInputTypeValidator>
) : RentalContactFormInputValidator {

    override fun validate(input: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> {
        // The lookup uses input::class.java, so only an exact class key matches and a subclass of
        // a keyed type finds nothing. Unmatched events get a one-item flow emitting Empty, so
        // callers never receive null.
        return validators[input::class.java]?.validate(input) ?: flow { emit(RentalContactFormValidationResult.Empty) }
    }

}
