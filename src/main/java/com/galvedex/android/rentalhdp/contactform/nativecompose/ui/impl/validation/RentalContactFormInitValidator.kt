/*
 * Handles the Init input event by emitting one InitResult that carries the event's state and
 * variant unchanged, passing the initial form data straight through. It is contributed to the
 * AppScope multibinding, keyed by the Init event class.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(scope = AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.Init::class)
class RentalContactFormInitValidator @Inject constructor() : RentalContactFormInputTypeValidator {
    override fun validate(
        event: RentalContactFormInputEvent,
    ): Flow<RentalContactFormValidationResult> = flow {
        // Any other event type emits Empty, keeping one emission per collection.
        when (event) {
            is RentalContactFormInputEvent.Init -> emit(RentalContactFormValidationResult.InitResult(event.state, event.variant))
            else -> emit(RentalContactFormValidationResult.Empty)
        }
    }
}
