package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent

/**
 * Performs the navigation a contact form event asks for.
 */
interface RentalContactFormNavigationHandler {
    fun navigate(event: RentalContactFormNavigationEvent)
}
