/*
 * Turns a multi-contact card click into a one-item flow that carries a NavigateToHdp navigation
 * event with the clicked card's id. The class is contributed as an AppScope multibinding under the
 * RentalContactFormInputEventKey for MultiContactCardClicked.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.MultiContactCardClicked::class)
class MultiContactCardClickedValidator @Inject constructor() : RentalContactFormInputTypeValidator {
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> = flow {
        // A safe cast, so an event of any other type becomes null here and leads to Empty instead
        // of throwing.
        val clickEvent = event as? RentalContactFormInputEvent.MultiContactCardClicked
        val result = if (clickEvent != null) {
            RentalContactFormValidationResult.MultiContactCardClickResult(
                listOf(RentalContactFormNavigationEvent.NavigateToHdp(clickEvent.id))
            )
        } else {
            RentalContactFormValidationResult.Empty
        }

        // Exactly one value is emitted per collection, whichever branch was taken.
        emit(result)
    }
}
