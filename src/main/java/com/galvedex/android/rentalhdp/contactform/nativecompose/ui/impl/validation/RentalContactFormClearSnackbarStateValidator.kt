/*
 * Maps a ClearSnackbarState input event to a ClearSnackbarStateResult through a cold flow that
 * emits exactly one value each time it is collected. It is contributed to the AppScope
 * multibinding, keyed by the ClearSnackbarState event class.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(scope = AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.ClearSnackbarState::class)
class RentalContactFormClearSnackbarStateValidator @Inject constructor() : RentalContactFormInputTypeValidator {
    override fun validate(
        event: RentalContactFormInputEvent,
    ): Flow<RentalContactFormValidationResult> = flow {
        // Any other event type emits Empty, so each collection still yields exactly one result.
        when (event) {
            is RentalContactFormInputEvent.ClearSnackbarState -> emit(RentalContactFormValidationResult.ClearSnackbarStateResult)
            else -> emit(RentalContactFormValidationResult.Empty)
        }
    }
}
