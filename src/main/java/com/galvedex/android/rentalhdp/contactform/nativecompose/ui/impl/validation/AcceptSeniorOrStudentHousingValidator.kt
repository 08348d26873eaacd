/*
 * Registers a validator in the app-scoped multibinding under the AcceptSeniorOrStudentHousing
 * event key. It turns that event into its fixed result without checking the event's contents.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(scope = AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.AcceptSeniorOrStudentHousing::class)
class AcceptSeniorOrStudentHousingValidator @Inject constructor() : RentalContactFormInputTypeValidator {
    /**
     * The flow is cold, so the type check runs only when it is collected.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> = flow {
        // Any other event type yields Empty, so every collection emits exactly one value whatever
        // event is passed.
        if (event is RentalContactFormInputEvent.AcceptSeniorOrStudentHousing) {
            emit(RentalContactFormValidationResult.AcceptSeniorOrStudentHousingResult)
        } else {
            emit(RentalContactFormValidationResult.Empty)
        }
    }
}
