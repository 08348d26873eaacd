/*
 * Validates changes to the waitlist expiration field of the rental contact form. Anvil places the
 * validator in an app-scoped multibinding keyed by the WaitlistExpirationUpdated event class, so a
 * caller can pick it by event type. validate returns a cold flow that emits exactly one result per
 * collection: either the expiration with the error from WaitlistValidatorErrorBuilder, or Empty.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.WaitlistValidatorErrorBuilder
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.WaitlistExpirationUpdated::class)
internal class WaitlistExpirationValidator @Inject constructor(
    private val stringProvider: StringProvider,
    private val waitlistValidatorErrorBuilder: WaitlistValidatorErrorBuilder,
) : RentalContactFormInputTypeValidator {
    /**
     * Nothing runs when validate is called. The work happens only when the flow is collected, and
     * collecting it twice calls buildError twice.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> {
        return flow {
            when (event) {
                is RentalContactFormInputEvent.WaitlistExpirationUpdated -> {
                    // The result pairs the raw expiration with its error, so a consumer gets the
                    // value and its error from the same emission.
                    emit(
                        RentalContactFormValidationResult.WaitlistExpirationResult(
                            event.expiration,
                            waitlistValidatorErrorBuilder.buildError(event.expiration),
                        )
                    )
                }

                else -> {
                    // Only the waitlist expiration event is validated here.
                    emit(RentalContactFormValidationResult.Empty)
                }
            }
        }
    }
}
