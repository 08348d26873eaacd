/*
 * Represents the full-screen contact form as either a loading placeholder or content wrapping a
 * ready RentalContactFormState.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState

sealed interface RentalContactFormFullScreenLayoutState {
    data object Loading : RentalContactFormFullScreenLayoutState

    data class Content(
        val state: RentalContactFormState
    ) : RentalContactFormFullScreenLayoutState
}
