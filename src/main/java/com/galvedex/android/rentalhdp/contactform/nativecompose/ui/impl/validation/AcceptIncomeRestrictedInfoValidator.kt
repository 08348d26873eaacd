/*
 * Binds a validator into an app-scoped multibinding under the AcceptIncomeRestrictedInfo event
 * key. For that event it emits its matching result without inspecting the event's contents, and
 * for any other event it emits Empty.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(scope = AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.AcceptIncomeRestrictedInfo::class)
class AcceptIncomeRestrictedInfoValidator @Inject constructor() : RentalContactFormInputTypeValidator {
    /**
     * The flow is cold: nothing runs until it is collected, and each collection emits exactly one
     * result and then completes.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> = flow {
        emit(
            when (event) {
                is RentalContactFormInputEvent.AcceptIncomeRestrictedInfo -> {
                    RentalContactFormValidationResult.AcceptIncomeRestrictedResult
                }
                else -> RentalContactFormValidationResult.Empty
            }
        )
    }
}
