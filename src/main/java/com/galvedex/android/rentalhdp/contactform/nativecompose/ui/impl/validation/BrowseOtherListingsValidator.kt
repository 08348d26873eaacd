/*
 * Registers a validator under the BrowseOtherListings event key in the app-scoped multibinding. It
 * checks nothing and instead converts that event into a result carrying a single NavigateToSrp
 * navigation event.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesMultibinding(scope = AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.BrowseOtherListings::class)
class BrowseOtherListingsValidator @Inject constructor() : RentalContactFormInputTypeValidator {
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> = flow {
        if (event is RentalContactFormInputEvent.BrowseOtherListings) {
            // The navigation list is built fresh on each collection and holds exactly one element.
            emit(RentalContactFormValidationResult.BrowseOtherListingsResult(listOf(RentalContactFormNavigationEvent.NavigateToSrp)))
        } else {
            // Other event types emit Empty, which carries no navigation.
            emit(RentalContactFormValidationResult.Empty)
        }
    }
}
