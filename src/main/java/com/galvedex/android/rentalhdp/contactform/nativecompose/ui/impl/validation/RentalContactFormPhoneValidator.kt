/*
 * Checks phone edits from the rental contact form, following the same pattern as the name check.
 * The class is registered with Anvil as a multibinding in AppScope and tagged with the
 * PhoneUpdated event class. When validate's flow is collected, a PhoneUpdated event becomes a
 * PhoneResult that holds the new phone value and the error the injected builder returns for it;
 * any other event becomes Empty.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormValidationResult.Empty
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormValidationResult.PhoneResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.PhoneValidatorErrorBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.PhoneUpdated::class)
class RentalContactFormPhoneValidator @Inject constructor(
    private val phoneErrorBuilder: PhoneValidatorErrorBuilder
) : RentalContactFormInputTypeValidator {
    /**
     * Nothing runs until the flow is collected, and every collection emits exactly one result, so
     * collecting it twice calls the builder twice.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> {
        return flow {
            emit(
                when (val phone = (event as? RentalContactFormInputEvent.PhoneUpdated)?.newPhone) {
                    // A non-PhoneUpdated event fails the safe cast and lands here as null, so it
                    // gets Empty without calling phoneErrorBuilder.
                    null -> Empty
                    else -> PhoneResult(phone, phoneErrorBuilder.buildError(phone))
                }
            )
        }
    }
}
