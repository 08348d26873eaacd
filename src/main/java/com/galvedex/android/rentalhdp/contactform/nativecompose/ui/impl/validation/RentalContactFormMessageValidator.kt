/*
 * Validates message edits in the contact form. A MessageUpdated event with a non-null message
 * becomes a MessageResult that pairs the text with whatever error MessageValidatorErrorBuilder
 * returns for it. The key annotation registers this class under MessageUpdated, so
 * RentalContactFormInputValidatorImpl sends those events here.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.MessageValidatorErrorBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.MessageUpdated::class)
class RentalContactFormMessageValidator @Inject constructor(
    private val messageErrorBuilder: MessageValidatorErrorBuilder
): RentalContactFormInputTypeValidator {

    /**
     * Emits exactly one value per collection, and buildError runs only when the flow is collected,
     * not when validate is called.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> = flow {
        emit(
            when (event) {
                is RentalContactFormInputEvent.MessageUpdated -> {
                    val message = event.newMessage
                    // A null message yields Empty and builds no error; any non-null text,
                    // including blank text, goes through buildError.
                    if (message != null) {
                        val error = messageErrorBuilder.buildError(message)
                        RentalContactFormValidationResult.MessageResult(message, error)
                    } else {
                        RentalContactFormValidationResult.Empty
                    }
                }
                else -> RentalContactFormValidationResult.Empty
            }
        )
    }

}
