/*
 * Validates email edits: an EmailUpdated event becomes one EmailResult that pairs the raw email
 * with whatever the injected error builder returns for it. The flow emits exactly one value per
 * collection, and the class is contributed to the AppScope multibinding under the EmailUpdated
 * key.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.EmailValidatorErrorBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(scope = AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.EmailUpdated::class)
class RentalContactFormEmailValidator
@Inject
constructor(
    private val emailErrorBuilder: EmailValidatorErrorBuilder,
) : RentalContactFormInputTypeValidator {
    override fun validate(
        event: RentalContactFormInputEvent,
    ): Flow<RentalContactFormValidationResult> = flow {
        when (event) {
            is RentalContactFormInputEvent.EmailUpdated -> {
                // A null newEmail emits Empty instead of an EmailResult, so the error builder is
                // only ever called with a non-null string.
                event.newEmail?.let {
                    emit(RentalContactFormValidationResult.EmailResult(it, emailErrorBuilder.buildError(it)))
                } ?: emit(RentalContactFormValidationResult.Empty)
            }

            else -> emit(RentalContactFormValidationResult.Empty)
        }
    }
}
