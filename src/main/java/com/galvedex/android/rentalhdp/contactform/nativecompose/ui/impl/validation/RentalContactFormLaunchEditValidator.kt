/*
 * Validator for the LaunchEditUi event that turns it into a single EditUiResult.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The key annotation places this instance in the map that RentalContactFormInputValidatorImpl
 * reads, under LaunchEditUi::class.
 */
@ContributesMultibinding(AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.LaunchEditUi::class)
class RentalContactFormLaunchEditValidator @Inject constructor() : RentalContactFormInputTypeValidator {

    /**
     * The flow is cold, so nothing runs until it is collected, and each collection emits exactly
     * one value. Any other event type passed in directly falls through to Empty.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> = flow {
        emit(
            when (event) {
                is RentalContactFormInputEvent.LaunchEditUi -> {
                    RentalContactFormValidationResult.EditUiResult
                }
                else -> RentalContactFormValidationResult.Empty
            }
        )
    }

}
