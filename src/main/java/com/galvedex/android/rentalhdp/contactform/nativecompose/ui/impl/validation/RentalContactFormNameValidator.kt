/*
 * Checks name edits from the rental contact form. The class is registered with Anvil as a
 * multibinding in AppScope and tagged with the NameUpdated event class, which ties it to that
 * event type. When validate's flow is collected, a NameUpdated event becomes a NameResult that
 * pairs the new name with whatever error the injected builder returns; any other event becomes
 * Empty.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormValidationResult.Empty
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormValidationResult.NameResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.NameValidatorErrorBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.NameUpdated::class)
class RentalContactFormNameValidator @Inject constructor(
    private val nameErrorBuilder: NameValidatorErrorBuilder
) : RentalContactFormInputTypeValidator {
    /**
     * The returned flow is cold: it does nothing until collected, and each collection runs the
     * check again and emits exactly one value.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> {
        return flow {
            emit(
                when (val name = (event as? RentalContactFormInputEvent.NameUpdated)?.newName) {
                    // Reached when the event is not NameUpdated, because the safe cast then yields
                    // null; the error builder is not called in this case.
                    null -> Empty
                    else -> NameResult(name, nameErrorBuilder.buildError(name))
                }
            )
        }
    }
}
